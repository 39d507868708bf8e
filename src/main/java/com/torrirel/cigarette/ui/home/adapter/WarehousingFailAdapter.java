/*
 * Shows one row per ScanStockBean error entry, putting its error remark in the title view and its
 * SN value in the number view. Rows carry no click handling.
 */
package com.torrirel.cigarette.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.ScanStockBean;

public class WarehousingFailAdapter extends BaseQuickAdapter<ScanStockBean.ErrorSnListBean, BaseViewHolder> {
    public WarehousingFailAdapter() {
        super(R.layout.item_warehousing_fail);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScanStockBean.ErrorSnListBean item) {
        helper.setText(R.id.tv_title, item.getErrorRemark());
        helper.setText(R.id.tv_num, item.getSn());
    }
}
