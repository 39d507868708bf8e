/*
 * Shows a delivery list that mixes two row kinds. Type 1 is a product header with SPU id and name.
 * Type 2 is a specification row beneath it with SKU name, goods count and a count of scanned
 * codes. Taps on the scan icon in spec rows go to the child-click listener. The host can then scan
 * and rebind that row to refresh the count.
 */
package com.torrirel.cigarette.ui.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.BaseChannelDeliverBean;
import com.torrirel.cigarette.bean.ChannelDeliverSkuBean;
import com.torrirel.cigarette.bean.ChannelDeliverSpuBean;

import java.util.Collections;

public class ChannelDeliverGoodsAdapter extends BaseMultiItemQuickAdapter<BaseChannelDeliverBean, BaseViewHolder> {

    public ChannelDeliverGoodsAdapter() {
        // The starting list is Collections.emptyList(), which is immutable. Rows have to arrive by
        // replacing the data, for example with setNewData, not by adding to this list.
        super(Collections.emptyList());
        addItemType(1, R.layout.item_channel_deliver_goods);
        addItemType(2, R.layout.item_channel_deliver_goods_spec);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseChannelDeliverBean item) {
        // The item type must match the bean class: type 1 is cast to ChannelDeliverSpuBean and
        // type 2 to ChannelDeliverSkuBean. A mismatch throws ClassCastException, and any other
        // type binds nothing.
        switch (item.getItemType()) {
            case 1:
                ChannelDeliverSpuBean channelDeliverSpuBean = (ChannelDeliverSpuBean) item;
                helper.setText(R.id.tv_spu_number,channelDeliverSpuBean.getBean().getSpuId());
                helper.setText(R.id.tv_goods_name,channelDeliverSpuBean.getBean().getSpuName());
                break;
            case 2:
                ChannelDeliverSkuBean skuBean = (ChannelDeliverSkuBean) item;
                helper.setText(R.id.tv_96, skuBean.getBean().getSkuName());
                helper.setText(R.id.tv_goods_num,skuBean.getBean().getGoodsNum());
                TextView view = helper.getView(R.id.tv_deliver_num);
                helper.addOnClickListener(R.id.img_scan);
                // The count is the size of the bean's scanned-code collection, read again on each
                // bind. Notifying the row after a scan is enough to update the label.
                view.setText("扫码识别数量   " + skuBean.getBean().getHashSet().size() + "件");
                break;
        }

    }

}
