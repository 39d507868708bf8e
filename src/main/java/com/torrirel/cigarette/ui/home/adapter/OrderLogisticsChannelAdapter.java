/*
 * Shows each delivery record of a channel push order: number, time, sender, carrier, tracking code
 * and quantity. The record's push type picks a label and whether the shipping group shows. The
 * upload button is reported through child clicks.
 */
package com.torrirel.cigarette.ui.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.ChannelPushOrderDetailsBean;

public class OrderLogisticsChannelAdapter extends BaseQuickAdapter<ChannelPushOrderDetailsBean.ChannelPushGoodsOrderVoBean.ChannelPushGoodsOrderDeliverVoListBean, BaseViewHolder> {

    public OrderLogisticsChannelAdapter() {
        super(R.layout.item_order_details_logistics_channel);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChannelPushOrderDetailsBean.ChannelPushGoodsOrderVoBean.ChannelPushGoodsOrderDeliverVoListBean item) {

        helper.setText(R.id.tv_logistics_number, item.getId());
        helper.setText(R.id.tv_logistics_time, item.getCreateTime());
        helper.setText(R.id.tv_logistics_account, item.getPushSysUserName());
        helper.setText(R.id.tv_logistics_company, item.getShipperName());
        helper.setText(R.id.tv_logistics_number_two, item.getLogisticCode());
        helper.setText(R.id.tv_logistics_num, item.getPushNum());

        // pushType is compared to string literals, so it must not be null here.
        String pushType = item.getPushType();
        // 0：快递 1：自提
        View group = helper.getView(R.id.group);
        // Only "1" hides the group; "0" and any other value leave it visible.
        group.setVisibility(pushType.equals("1") ? View.GONE : View.VISIBLE);
        // Only "0" gets the "快递" label. Every other value, "1" included, gets "自提", so an
        // unexpected "2" shows "自提" with the group still visible.
        helper.setText(R.id.tv_fahuo_type, pushType.equals("0") ? "快递" : "自提");

        // Registers tv_upload so taps reach the adapter's item-child click listener with this
        // row's position.
        helper.addOnClickListener(R.id.tv_upload);

    }
}
