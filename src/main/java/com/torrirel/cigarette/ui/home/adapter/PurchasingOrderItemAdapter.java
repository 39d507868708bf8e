/*
 * Binds one SKU cell of the purchase-order grid: code, attributes, live stock, an
 * identity-dependent group, and a selected state taken from the bean's choose flag.
 */
package com.torrirel.cigarette.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.PurchasingOrderBean;
import com.torrirel.cigarette.utils.IdentityUtils;

public class PurchasingOrderItemAdapter extends BaseQuickAdapter<PurchasingOrderBean.UserGoodsSkuAndSpuVosBean.UserGoodsSkuAndSpuVoListBean, BaseViewHolder> {

    public PurchasingOrderItemAdapter() {
        super(R.layout.item_purchasing_order_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchasingOrderBean.UserGoodsSkuAndSpuVosBean.UserGoodsSkuAndSpuVoListBean item) {
        // The id is prefixed with "SKU", so id 7 shows "SKU7".
        helper.setText(R.id.tv_code, "SKU" + item.getGoodsSkuId());
        helper.setText(R.id.tv_spec, item.getGoodsAttributeName());
        helper.setText(R.id.tv_stock_num, item.getRealTimeInventory());

        // 身份类型为 13 时隐藏
        boolean aBoolean = IdentityUtils.getIdentityType() != 13;

        // setVisible hides with INVISIBLE rather than GONE, so the cell keeps its size for
        // identity 13.
        helper.setVisible(R.id.group, aBoolean);

        // The whole cell's selected state mirrors the choose flag that PurchasingOrderAdapter
        // toggles before notifying this adapter.
        helper.itemView.setSelected(item.isChoose());
    }
}
