/*
 * Shows each goods group of a pull order as a card with its SPU id and name above a nested list of
 * its SKU lines, which UpdateOrderItemAdapter edits. Each card holder builds its inner adapter
 * once. On every bind it swaps that adapter's data for the group's SKU list, so recycled cards
 * reuse the same inner list and its row views.
 */
package com.torrirel.cigarette.ui.home.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.OrderPullDetailsBean;

public class UpdateOrderAdapter extends BaseQuickAdapter<OrderPullDetailsBean.GoodsPullOrderVoBean.GoodsPullOrderDetailAppVosBean, UpdateOrderAdapter.ViewHolder> {
    public UpdateOrderAdapter() {
        super(R.layout.item_shop_cart);
    }

    @Override
    protected void convert(ViewHolder helper, OrderPullDetailsBean.GoodsPullOrderVoBean.GoodsPullOrderDetailAppVosBean item) {
        helper.setData(item);
    }

    class ViewHolder extends BaseViewHolder {
        private final UpdateOrderItemAdapter adapter;

        public ViewHolder(View v) {
            super(v);
            RecyclerView rvShopCart = getView(R.id.rv_shop_cart);
            // Nested scrolling is off, so the inner list does not share scroll events with an
            // enclosing scrolling parent.
            rvShopCart.setNestedScrollingEnabled(false);
            rvShopCart.setHasFixedSize(true);
            rvShopCart.setLayoutManager(new LinearLayoutManager(mContext));
            adapter = new UpdateOrderItemAdapter();
            rvShopCart.setAdapter(adapter);
        }

        void setData(OrderPullDetailsBean.GoodsPullOrderVoBean.GoodsPullOrderDetailAppVosBean data) {
            // Swapping the data on the existing inner adapter, rather than building a new one,
            // keeps the inner list's views across rebinds.
            adapter.setNewData(data.getGoodsSkuStockVos());
            setText(R.id.tv_code, data.getSpuId());
            setText(R.id.tv_name, data.getSpuName());
        }
    }
}
