/*
 * Shows the same two-row delivery list (product header, then specification rows), bound to the
 * item_deliver_goods layouts. Spec rows also show how many units are still to be shipped. Taps on
 * the scan icon go to the child-click listener. The adapter starts on an immutable empty list, so
 * the host supplies rows by replacing the data.
 */
package com.torrirel.cigarette.ui.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.BaseChannelDeliverBean;
import com.torrirel.cigarette.bean.ChannelDeliverSkuBean;
import com.torrirel.cigarette.bean.ChannelDeliverSpuBean;

import java.util.Collections;

public class ChannelDeliverGoodsNewAdapter extends BaseMultiItemQuickAdapter<BaseChannelDeliverBean, BaseViewHolder> {

    public ChannelDeliverGoodsNewAdapter() {
        super(Collections.emptyList());
        addItemType(1, R.layout.item_deliver_goods);
        addItemType(2, R.layout.item_deliver_goods_spec);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseChannelDeliverBean item) {
        switch (item.getItemType()) {
            case 1:
                ChannelDeliverSpuBean channelDeliverSpuBean = (ChannelDeliverSpuBean) item;
                helper.setText(R.id.tv_spu_number,channelDeliverSpuBean.getBean().getSpuId());
                helper.setText(R.id.tv_goods_name,channelDeliverSpuBean.getBean().getSpuName());
                break;
            case 2:
                ChannelDeliverSkuBean skuBean = (ChannelDeliverSkuBean) item;
                helper.setText(R.id.tv_96, skuBean.getBean().getSkuName());
                String goodsNum = skuBean.getBean().getGoodsNum();
                // The total goods number is shown as is in the tv_retail_price view.
                helper.setText(R.id.tv_retail_price,goodsNum);
                String shipperNum = skuBean.getBean().getShipperNum();
                // Remaining = goodsNum − shipperNum. For example, goodsNum "10" and shipperNum "4"
                // show "6". Both strings must parse as integers: null, blank or non-numeric values
                // throw NumberFormatException, and a negative result is shown as is.
                helper.setText(R.id.tv_order_quantity,String.valueOf(Integer.parseInt(goodsNum) - Integer.parseInt(shipperNum)));
                TextView view = helper.getView(R.id.tv_deliver_num);
                helper.addOnClickListener(R.id.img_scan);
                // The scanned count is the size of the SKU bean's collection at bind time, so
                // rebinding the row after a scan refreshes it.
                view.setText("扫码识别数量   " + skuBean.getBean().getHashSet().size() + "件");
                break;
        }

    }

}
