/*
 * Lists the money account history entries of an other-order detail, one row per entry showing its
 * type text and amount.
 */
package com.torrirel.cigarette.ui.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.OrderOtherDetailsBean;

public class OrderSharingAdapter extends BaseQuickAdapter<OrderOtherDetailsBean.GoodsOrderVoBean.SysUserMoneyAccountHistoryVoListBean, BaseViewHolder> {

    public OrderSharingAdapter() {
        super(R.layout.item_sharing);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderOtherDetailsBean.GoodsOrderVoBean.SysUserMoneyAccountHistoryVoListBean item) {
        helper.setText(R.id.tv_name, item.getTypeStr());
        // The amount is set as given by getMoney, with no formatting or unit added here.
        helper.setText(R.id.tv_money,item.getMoney());
    }

}
