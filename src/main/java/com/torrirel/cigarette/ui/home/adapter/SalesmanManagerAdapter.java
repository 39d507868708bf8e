/*
 * Fills each salesman row with the business name, phone and system user id. It registers the edit,
 * delete and allot icons as child clicks, so the owning screen receives those taps through the
 * adapter's item-child-click listener and can tell which row was tapped.
 */
package com.torrirel.cigarette.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.SalesmanListBean;

public class SalesmanManagerAdapter extends BaseQuickAdapter<SalesmanListBean.SysUserWorkerVoListBean, BaseViewHolder> {

    /**
     * Controls the allot icon; the no-argument constructor keeps it false.
     */
    private boolean isAllot = false;

    public SalesmanManagerAdapter() {
        super(R.layout.item_salesman_manager);
    }

    public SalesmanManagerAdapter(boolean isAllot) {
        super(R.layout.item_salesman_manager);
        this.isAllot = isAllot;
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesmanListBean.SysUserWorkerVoListBean item) {

        helper.addOnClickListener(R.id.iv_edit);
        helper.addOnClickListener(R.id.iv_delete);
        helper.addOnClickListener(R.id.iv_allot);
        helper
                .setText(R.id.tv_name, item.getBusinessName())
                .setText(R.id.tv_phone, item.getTel())
                .setText(R.id.tv_code, item.getSysUserId())
                .setGone(R.id.iv_allot, isAllot)
        ;

    }

}
