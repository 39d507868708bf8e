/*
 * Shows a push order's goods, one row per SPU, with its id and name. The row's SKU list is handed
 * to an embedded ChannelPushOrderDetailsGoodsView, which draws the SKUs inside the row, so this
 * adapter handles only the SPU level.
 */
package com.torrirel.cigarette.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.ChannelPushOrderDetailsBean;
import com.torrirel.cigarette.widget.ChannelPushOrderDetailsGoodsView;

public class ChannelPushOrderDetailsGoodsAdapter extends BaseQuickAdapter<ChannelPushOrderDetailsBean.ChannelPushGoodsOrderVoBean.ChannelPushOrderSpuVoListBean, BaseViewHolder> {

    public ChannelPushOrderDetailsGoodsAdapter() {
        super(R.layout.item_channel_push_order_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChannelPushOrderDetailsBean.ChannelPushGoodsOrderVoBean.ChannelPushOrderSpuVoListBean item) {
        helper.setText(R.id.tv_spu_number, item.getSpuId());
        helper.setText(R.id.tv_goods_name, item.getSpuName());
        ChannelPushOrderDetailsGoodsView goods_view = helper.getView(R.id.goods_view);
        // The list is passed on every bind, so a recycled row shows the SKUs of the SPU it is now
        // bound to.
        goods_view.setList(item.getChannelPushOrderSkuVoList());
    }
}
