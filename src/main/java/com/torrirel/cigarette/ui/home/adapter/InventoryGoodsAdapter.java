/*
 * Binds each stock row for one SPU: its id, name, total count and in-stock count, the two counts
 * suffixed with "件". The SPU's SKU list goes to an embedded InventoryGoodsView.
 */
package com.torrirel.cigarette.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.InventoryDetailsBean;
import com.torrirel.cigarette.widget.InventoryGoodsView;

public class InventoryGoodsAdapter extends BaseQuickAdapter<InventoryDetailsBean.GoodsSkuStockComputeSpuVoListBean, BaseViewHolder> {

    public InventoryGoodsAdapter() {
        super(R.layout.item_inventory_goods);

    }

    @Override
    protected void convert(BaseViewHolder helper, InventoryDetailsBean.GoodsSkuStockComputeSpuVoListBean item) {


        helper.setText(R.id.tv_spu_number, item.getGoodsSpuId());
        helper.setText(R.id.tv_goods_name, item.getGoodsSpuName());
        // Both counts are joined to the unit as strings, so a count of 12 is shown as "12件".
        helper.setText(R.id.tv_inventory_yes, item.getAllCount()+"件");
        helper.setText(R.id.tv_inventory_no, item.getInStockCount()+"件");
        // The view is fetched per bind because recycled rows carry the previous SPU's list.
        InventoryGoodsView goodsView = helper.getView(R.id.goods_view);

        // The goods view is given this SPU's SKU list on every bind, unless it already holds
        // that same list.
        if (goodsView.getList() != item.getGoodsSkuStockComputeSkuVoList())
        goodsView.setList(item.getGoodsSkuStockComputeSkuVoList());
    }
}
