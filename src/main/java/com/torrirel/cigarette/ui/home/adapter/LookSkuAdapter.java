/*
 * Fills each SKU row with its SPU id, attribute name, lowest price and quantity, straight from the
 * bean.
 */
package com.torrirel.cigarette.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.SkuDetailsBean;

public class LookSkuAdapter extends BaseQuickAdapter<SkuDetailsBean.GoodsSkuVoBean, BaseViewHolder> {

    public LookSkuAdapter() {
        super(R.layout.item_look_sku);

    }

    @Override
    protected void convert(BaseViewHolder helper, SkuDetailsBean.GoodsSkuVoBean item) {
        helper.setText(R.id.tv_spu_number,item.getGoodsSpuId());
        helper.setText(R.id.tv_sku,item.getGoodsAttributeName());
        helper.setText(R.id.tv_money,item.getLowestPrice());
        helper.setText(R.id.tv_num,item.getNum());
    }
}
