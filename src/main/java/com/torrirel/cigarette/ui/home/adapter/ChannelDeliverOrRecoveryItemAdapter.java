/*
 * Binds one selectable SKU cell: "SKU" plus its id, the attribute name and real-time inventory.
 * The item view's selected state follows the bean's choose flag, so the selection background
 * follows the data after each notify.
 */
package com.torrirel.cigarette.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.PurchasingOrderBean;

public class ChannelDeliverOrRecoveryItemAdapter extends BaseQuickAdapter<PurchasingOrderBean.UserGoodsSkuAndSpuVosBean.UserGoodsSkuAndSpuVoListBean, BaseViewHolder> {

    private final String type;

    public ChannelDeliverOrRecoveryItemAdapter(String type) {
        super(R.layout.item_channel_deliver_or_recovery_item);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchasingOrderBean.UserGoodsSkuAndSpuVosBean.UserGoodsSkuAndSpuVoListBean item) {

        helper.setText(R.id.tv_code, "SKU" + item.getGoodsSkuId());
        helper.setText(R.id.tv_spec, item.getGoodsAttributeName());
        helper.setText(R.id.tv_stock_num, item.getRealTimeInventory());

        helper.itemView.setSelected(item.isChoose());

        // The exact type "发货" labels the stock as the user's own stock. Any other type labels it
        // as subordinate stock. The type must be non-null.
        helper.setText(R.id.tv_stock,type.equals("发货")?"我的库存" : "下级库存");
    }


}
