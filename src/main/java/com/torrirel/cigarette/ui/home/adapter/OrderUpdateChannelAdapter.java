/*
 * Shows each change record of a channel push order: update time, user, SKU name and changed amount
 * suffixed with "件".
 */
package com.torrirel.cigarette.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.ChannelPushOrderDetailsBean;

public class OrderUpdateChannelAdapter extends BaseQuickAdapter<ChannelPushOrderDetailsBean.ChannelPushGoodsOrderVoBean.ChannelPushGoodsOrderChangeVoListBean, BaseViewHolder> {

    public OrderUpdateChannelAdapter() {
        super(R.layout.item_order_update);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChannelPushOrderDetailsBean.ChannelPushGoodsOrderVoBean.ChannelPushGoodsOrderChangeVoListBean item) {
        helper.setText(R.id.tv_update_time, item.getUpdateTime());
        helper.setText(R.id.tv_update_user, item.getSysUserName());
        helper.setText(R.id.tv_update_type, item.getSkuName());
        // The count is joined as text, so a change of 3 displays "3件".
        helper.setText(R.id.tv_update_num, item.getChangeNum() + "件");

    }
}
