/*
 * Shows each scanned goods entry of an order (SPU, SKU, serial number, amount), and reports delete
 * taps through child clicks.
 */
package com.torrirel.cigarette.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.ScanGoodsBean;

public class PlaceOrderAdapter extends BaseQuickAdapter<ScanGoodsBean.GoodsSnVoBean, BaseViewHolder> {

    public PlaceOrderAdapter() {
        super(R.layout.item_place_order);

    }

    @Override
    protected void convert(BaseViewHolder helper, ScanGoodsBean.GoodsSnVoBean item) {

        // Each setter returns the holder, so the calls chain; iv_delete taps reach the item-child
        // click listener, and the host is expected to remove the row there.
        helper.setText(R.id.tv_spu, item.getGoodsSpuName())
                .setText(R.id.tv_sku, item.getGoodsSkuName())
                .setText(R.id.tv_goods_number, item.getGoodsSn())
                .setText(R.id.tv_money, item.getAmount())
                .addOnClickListener(R.id.iv_delete);
    }
}
