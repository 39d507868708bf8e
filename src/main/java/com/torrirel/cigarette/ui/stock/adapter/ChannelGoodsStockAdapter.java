/*
 * Binds one channel stock entry per row into item_channel_goods_stock, showing the SPU name, SPU
 * id and goods count, and shows or hides the stock group according to IdentityUtils.
 */
package com.torrirel.cigarette.ui.stock.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.ChannelGoodStockBean;
import com.torrirel.cigarette.utils.IdentityUtils;

public class ChannelGoodsStockAdapter extends BaseQuickAdapter<ChannelGoodStockBean.ChannelUserGoodsStockBySpuVoListBean, BaseViewHolder> {


    public ChannelGoodsStockAdapter() {
        super(R.layout.item_channel_goods_stock);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChannelGoodStockBean.ChannelUserGoodsStockBySpuVoListBean item) {
        helper.setText(R.id.tv_name, item.getGoodsSpuName());
        helper.setText(R.id.tv_stock_num,  item.getGoodsSpuId());

        helper.setText(R.id.tv_stock, item.getGoodsNum());

        // The visibility is read again from IdentityUtils on every bind, so a recycled row follows
        // the current value rather than one fixed when the adapter was built.
        helper.getView(R.id.group_stock).setVisibility(IdentityUtils.getStockListVisible());
    }
}
