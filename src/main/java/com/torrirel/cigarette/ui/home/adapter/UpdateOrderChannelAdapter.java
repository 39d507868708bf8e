/*
 * Uses the same card layout as the pull-order editor, but for a channel push order. Each card
 * shows the SPU id and name and hosts a nested list of SKU lines that
 * UpdateOrderChannelItemAdapter edits. The inner adapter is created once per holder, and setData
 * replaces its data on each bind. Count edits made in the inner rows therefore land on the beans
 * in the bound group's list.
 */
package com.torrirel.cigarette.ui.home.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.ChannelPushOrderDetailsBean;

public class UpdateOrderChannelAdapter extends BaseQuickAdapter<ChannelPushOrderDetailsBean.ChannelPushGoodsOrderVoBean.ChannelPushOrderSpuVoListBean, UpdateOrderChannelAdapter.ViewHolder> {
    public UpdateOrderChannelAdapter() {
        super(R.layout.item_shop_cart);
    }

    @Override
    protected void convert(ViewHolder helper, ChannelPushOrderDetailsBean.ChannelPushGoodsOrderVoBean.ChannelPushOrderSpuVoListBean item) {
        helper.setData(item);
    }

    class ViewHolder extends BaseViewHolder {
        private final UpdateOrderChannelItemAdapter adapter;

        public ViewHolder(View v) {
            super(v);
            RecyclerView rvShopCart = getView(R.id.rv_shop_cart);
            rvShopCart.setNestedScrollingEnabled(false);
            rvShopCart.setHasFixedSize(true);
            rvShopCart.setLayoutManager(new LinearLayoutManager(mContext));
            // There is one inner adapter per card holder. Creating it here rather than in setData
            // keeps it across rebinds.
            adapter = new UpdateOrderChannelItemAdapter();
            rvShopCart.setAdapter(adapter);
        }

        void setData(ChannelPushOrderDetailsBean.ChannelPushGoodsOrderVoBean.ChannelPushOrderSpuVoListBean data) {
            adapter.setNewData(data.getChannelPushOrderSkuVoList());
            setText(R.id.tv_code, data.getSpuId());
            setText(R.id.tv_name, data.getSpuName());
        }
    }
}
