/*
 * Shows channel push goods orders, each with shop name, status text, creation time and order id.
 * The status text is coloured from the raw status code, so the colour follows the code even when
 * the text is a server-supplied string.
 */
package com.torrirel.cigarette.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.ChannelDeliverBean;

public class ChannelShopAdapter extends BaseQuickAdapter<ChannelDeliverBean.ChannelPushGoodsOrderVoListBean, BaseViewHolder> {
    public ChannelShopAdapter() {
        super(R.layout.item_channel_shop);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChannelDeliverBean.ChannelPushGoodsOrderVoListBean data) {
        holder.setText(R.id.tv_shop_name, data.getSysUserBusinessName());
        holder.setText(R.id.tv_order_type, data.getStatusStr());
        holder.setText(R.id.tv_register_time, data.getCreateTime());
        holder.setText(R.id.tv_order_num, data.getChannelPushGoodsOrderId());
        String status = data.getStatus();
        // Status "0" uses color_FFBA00, "1" or "3" use color_96DEAE, and every other code, "2" for
        // instance, uses color_F0334E. The status must be non-null, or equals throws.
        if (status.equals("0")) {
            holder.setTextColor(R.id.tv_order_type, mContext.getResources().getColor(R.color.color_FFBA00));
        } else if (status.equals("1") || status.equals("3")) {
            holder.setTextColor(R.id.tv_order_type, mContext.getResources().getColor(R.color.color_96DEAE));
        } else {
            holder.setTextColor(R.id.tv_order_type, mContext.getResources().getColor(R.color.color_F0334E));
        }
    }

}
