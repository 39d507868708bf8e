/*
 * Fills each push-order row with its push order id, creation time and pull order id, and makes the
 * image button clickable.
 */
package com.torrirel.cigarette.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.InvoiceWarehousingBean;

public class InvoiceWarehousingAdapter extends BaseQuickAdapter<InvoiceWarehousingBean.GoodsPushOrderVoListBean, BaseViewHolder> {

    public InvoiceWarehousingAdapter() {
        super(R.layout.item_invoice_warehousing);

    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceWarehousingBean.GoodsPushOrderVoListBean item) {
        // Taps on img_btn go to the adapter's item-child click listener, not the item click
        // listener, so the host must register that listener to react.
        helper.addOnClickListener(R.id.img_btn);
        helper.setText(R.id.tv_number,item.getGoodsPushOrderId());
        helper.setText(R.id.tv_date,item.getCreateTime());
        helper.setText(R.id.tv_number_two,item.getGoodsPullOrderId());

    }
}
