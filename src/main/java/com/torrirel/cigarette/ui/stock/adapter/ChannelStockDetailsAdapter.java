/*
 * Binds per-SKU channel stock rows: the SKU id and attribute with fixed text prefixes, the
 * real-time amount, and a circular image loaded through ImageUtil. The row layout is chosen once,
 * in the constructor, from IdentityUtils.
 */
package com.torrirel.cigarette.ui.stock.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.ChannelGoodStockBean;
import com.torrirel.cigarette.utils.IdentityUtils;
import com.torrirel.cigarette.utils.ImageUtil;

public class ChannelStockDetailsAdapter extends BaseQuickAdapter<ChannelGoodStockBean.ChannelUserGoodsStockBySpuVoListBean.ChannelUserGoodsSkuStockVoListBean, BaseViewHolder> {


    public ChannelStockDetailsAdapter() {
        // The layout is picked only here: VISIBLE from getStockListVisible selects
        // item_stock_details, and any other value selects item_stock_small_details. A later change
        // does not swap the layout of an existing adapter, and convert writes the same view ids
        // whichever layout was chosen.
        super(IdentityUtils.getStockListVisible() == View.VISIBLE ? R.layout.item_stock_details : R.layout.item_stock_small_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChannelGoodStockBean.ChannelUserGoodsStockBySpuVoListBean.ChannelUserGoodsSkuStockVoListBean item) {
        helper.setText(R.id.tv_sku_number, "SKU编号：" + item.getGoodsSkuId());
        helper.setText(R.id.tv_goods_attribute, "商品属性：" + item.getGoodsSkuName());

        helper.setText(R.id.tv_real_time_stock, item.getAmount());
        ImageView imageView = helper.getView(R.id.img_head);
        ImageUtil.loadCircle(mContext, item.getSkuShowPic(), imageView);
    }
}
