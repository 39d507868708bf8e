/*
 * Shows a cart grouped by SPU. Each outer row shows the group's id and name and holds a vertical
 * inner ChannelShopCartItemAdapter that lists its SKUs. The type and the add/reduce listener are
 * kept on this adapter and copied into each inner adapter when its ViewHolder is constructed. So
 * setType and setOnAddReduceListener must be called before rows are first created; later calls
 * reach only holders created after them.
 */
package com.torrirel.cigarette.ui.home.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.PurchasingOrderBean;

public class ChannelShopCartAdapter extends BaseQuickAdapter<PurchasingOrderBean.UserGoodsSkuAndSpuVosBean, ChannelShopCartAdapter.ViewHolder> {

    /**
     * Read only in ViewHolder construction, so a change has no effect on holders that already
     * exist.
     */
    private String type;
    private ChannelShopCartItemAdapter.OnAddReduceListener listener;

    public ChannelShopCartAdapter() {
        super(R.layout.item_channel_shop_cart);

    }

    @Override
    protected void convert(ViewHolder helper, PurchasingOrderBean.UserGoodsSkuAndSpuVosBean item) {
        helper.setData(item);
    }

    public void setType(String type) {
        this.type = type;
    }


    class ViewHolder extends BaseViewHolder {
        private final ChannelShopCartItemAdapter adapter;

        /**
         * Runs once per created row view. The inner list, its layout manager and its adapter are
         * set up here, not in setData, so binding only swaps data.
         */
        public ViewHolder(View view) {
            super(view);

            RecyclerView rv_shop_cart = getView(R.id.rv_shop_cart);
            rv_shop_cart.setNestedScrollingEnabled(false);
            rv_shop_cart.setHasFixedSize(true);
            rv_shop_cart.setLayoutManager(new LinearLayoutManager(mContext));
            // Captures listener and type as they are at this moment. Null is passed through if
            // neither setter has been called yet.
            adapter = new ChannelShopCartItemAdapter(listener);
            adapter.setType(type);
            rv_shop_cart.setAdapter(adapter);

        }

        /**
         * Replaces the inner adapter's data on each bind, so a recycled row never keeps the
         * previous group's SKUs.
         */
        void setData(PurchasingOrderBean.UserGoodsSkuAndSpuVosBean item) {
            adapter.setNewData(item.getUserGoodsSkuAndSpuVoList());
            setText(R.id.tv_code, item.getGoodsSpuId());
            setText(R.id.tv_name, item.getGoodsSpuName());
        }
    }

    /**
     * Applies only to ViewHolders created after this call, so set it before attaching the adapter
     * to its RecyclerView.
     */
    public void setOnAddReduceListener(ChannelShopCartItemAdapter.OnAddReduceListener listener) {
        this.listener = listener;
    }
}
