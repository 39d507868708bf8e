/*
 * Binds one SPU stock summary per row into item_goods_stock: name, SPU id, total and current
 * inventory, purchase and sell numbers. The stock group's visibility is taken from IdentityUtils
 * on each bind, so recycled rows follow the current setting.
 */
package com.torrirel.cigarette.ui.stock.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.GoodsStockBean;
import com.torrirel.cigarette.utils.IdentityUtils;

public class GoodsStockAdapter extends BaseQuickAdapter<GoodsStockBean.GoodsSpuStockVoListBean, BaseViewHolder> {


    public GoodsStockAdapter() {
        super(R.layout.item_goods_stock);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsStockBean.GoodsSpuStockVoListBean item) {
        helper.setText(R.id.tv_name, item.getGoodsSpuName());
        helper.setText(R.id.tv_stock_num,  item.getSpuId());

        helper.setText(R.id.tv_history_income,  item.getTotalInventory());
        helper.setText(R.id.tv_stock, item.getCurrentInventory());
        helper.setText(R.id.tv_top_num, item.getPurchaseNum());
        helper.setText(R.id.tv_bottom_num, item.getSellNum());
        helper.getView(R.id.group_stock).setVisibility(IdentityUtils.getStockListVisible());
    }
}
