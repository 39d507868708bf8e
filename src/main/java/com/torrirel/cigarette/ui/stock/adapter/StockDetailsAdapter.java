/*
 * Binds per-SKU stock rows with the SKU id and attribute under fixed text prefixes, history and
 * real-time inventory, purchase and sell numbers, and a circular image from ImageUtil. It picks
 * its layout the same way ChannelStockDetailsAdapter does, but binds StockDetailsBean rows with
 * more counts.
 */
package com.torrirel.cigarette.ui.stock.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.StockDetailsBean;
import com.torrirel.cigarette.utils.IdentityUtils;
import com.torrirel.cigarette.utils.ImageUtil;

public class StockDetailsAdapter extends BaseQuickAdapter<StockDetailsBean.GoodsSkuStockVoListBean, BaseViewHolder> {


    public StockDetailsAdapter() {
        // getStockListVisible is read only once, here: VISIBLE picks item_stock_details and
        // anything else picks item_stock_small_details, while convert writes the same view ids
        // whichever layout was chosen.
        super(IdentityUtils.getStockListVisible() == View.VISIBLE ? R.layout.item_stock_details : R.layout.item_stock_small_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, StockDetailsBean.GoodsSkuStockVoListBean item) {
        helper.setText(R.id.tv_sku_number, "SKU编号：" + item.getSkuId());
        helper.setText(R.id.tv_goods_attribute, "商品属性：" + item.getGoodsAttributeName());

        helper.setText(R.id.tv_history_stock,  item.getTotalInventory());
        helper.setText(R.id.tv_real_time_stock, item.getCurrentInventory());
        helper.setText(R.id.tv_top_num, item.getPurchaseNum());
        helper.setText(R.id.tv_bottom_num, item.getSellNum());
        ImageView imageView = helper.getView(R.id.img_head);
        ImageUtil.loadCircle(mContext, item.getShowPic(), imageView);
    }
}
