/*
 * Shows the channel stock history, one movement per row: the SKU picture cropped to a circle, the
 * amount, the type label, the creation time, and the SPU and SKU names, each followed by its id in
 * parentheses. The amount's color depends only on the raw type code.
 */
package com.torrirel.cigarette.ui.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.ChannelStockHistoryBean;
import com.torrirel.cigarette.utils.ImageUtil;

public class InventoryFlowRecordAdapter extends BaseQuickAdapter<ChannelStockHistoryBean.ChannelGoodsSkuStockHistoryVoListBean, BaseViewHolder> {

    public InventoryFlowRecordAdapter() {
        super(R.layout.item_inventory_flow_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChannelStockHistoryBean.ChannelGoodsSkuStockHistoryVoListBean item) {
        ImageView view = helper.getView(R.id.img);
        ImageUtil.loadCircle(mContext, item.getSkuShowPic(), view);
        helper.setText(R.id.tv_num, item.getAmount());
        helper.setText(R.id.tv_type, item.getTypeStr());
        helper.setText(R.id.tv_time, "创建时间: " + item.getCreateTime());
        helper.setText(R.id.tv_spu, "SPU名称: " + item.getGoodsSpuName() + "(" + item.getGoodsSpuId() + ")");
        helper.setText(R.id.tv_sku, item.getGoodsSkuName() + "(" + item.getGoodsSkuId() + ")");

        String type = item.getType();
        // Types "2" and "3" color the amount with color_F0334E. Type "1" and every other type,
        // including unlisted ones, use color_96DEAE.
        if (type.equals("2") || type.equals("3")) {
            helper.setTextColor(R.id.tv_num, mContext.getResources().getColor(R.color.color_F0334E));
        } else if (type.equals("1")) {
            helper.setTextColor(R.id.tv_num, mContext.getResources().getColor(R.color.color_96DEAE));
        } else
            helper.setTextColor(R.id.tv_num, mContext.getResources().getColor(R.color.color_96DEAE));
    }
}
