/*
 * Shows one row per user with business name, account and creation time. Taps on the add-goods icon
 * go to the adapter's child click listener, so the host decides what to do with that row.
 */
package com.torrirel.cigarette.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.AllocationBean;

public class StockAllotAdapter extends BaseQuickAdapter<AllocationBean.SysUserVoListBean, BaseViewHolder> {
    public StockAllotAdapter() {
        super(R.layout.item_stock_allot);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllocationBean.SysUserVoListBean item) {
        helper.addOnClickListener(R.id.iv_add_goods);
        helper.setText(R.id.tv_shop_name, item.getBusinessName());
        helper.setText(R.id.tv_shop_number, item.getAccount());
        helper.setText(R.id.tv_register_time, item.getCreateTime());
    }
}
