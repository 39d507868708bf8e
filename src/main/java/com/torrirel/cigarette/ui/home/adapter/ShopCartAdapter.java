/*
 * Shows shopping-cart groups by SPU id and name. Each row nests a ShopCartItemAdapter listing that
 * SPU's SKUs, and binding a row replaces the nested list with the group's SKU list. The add/reduce
 * listener is handed to each nested adapter when its holder is constructed. setOnAddReduceListener
 * must therefore run before rows are created, or existing holders keep the earlier value.
 */
package com.torrirel.cigarette.ui.home.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.PurchasingOrderBean;

public class ShopCartAdapter extends BaseQuickAdapter<PurchasingOrderBean.UserGoodsSkuAndSpuVosBean, ShopCartAdapter.ViewHolder> {

    /**
     * Read only in the ViewHolder constructor, so a later change doesn't reach holders that
     * already exist.
     */
    private ShopCartItemAdapter.OnAddReduceListener listener;

    public ShopCartAdapter() {
        super(R.layout.item_shop_cart);
    }

    @Override
    protected void convert(ViewHolder helper, PurchasingOrderBean.UserGoodsSkuAndSpuVosBean item) {
        helper.setData(item);
    }

    class ViewHolder extends BaseViewHolder {

        private final ShopCartItemAdapter adapter;

        public ViewHolder(View view) {
            super(view);
            RecyclerView recyclerView = getView(R.id.rv_shop_cart);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            // The listener is fixed here per holder, because the nested adapter is final and isn't
            // rebuilt on bind.
            adapter = new ShopCartItemAdapter(listener);
            recyclerView.setAdapter(adapter);
        }

        void setData(PurchasingOrderBean.UserGoodsSkuAndSpuVosBean item) {

            // Each bind swaps in this SPU's SKU list, so a recycled holder reuses its nested
            // adapter and listener.
            adapter.setNewData(item.getUserGoodsSkuAndSpuVoList());
            setText(R.id.tv_code, item.getGoodsSpuId());
            setText(R.id.tv_name, item.getGoodsSpuName());

        }
    }

    /**
     * Call this before the adapter gets data, so every holder built afterwards passes it on.
     */
    public void setOnAddReduceListener(ShopCartItemAdapter.OnAddReduceListener listener) {
        this.listener = listener;
    }
}
