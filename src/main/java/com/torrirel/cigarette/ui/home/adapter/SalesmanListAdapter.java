/*
 * Shows salesmen by business name and highlights at most one row as selected. A row is highlighted
 * when its adapter position equals chooseIndex, and setting a new index redraws every row.
 */
package com.torrirel.cigarette.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.SalesmanListBean;

public class SalesmanListAdapter extends BaseQuickAdapter<SalesmanListBean.SysUserWorkerVoListBean, BaseViewHolder> {

    /**
     * -1 matches no adapter position, because positions start at 0, so no row is highlighted until
     * setChooseIndex is called.
     */
    private int chooseIndex = -1;

    public SalesmanListAdapter() {
        super(R.layout.item_choose_template);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesmanListBean.SysUserWorkerVoListBean item) {
        helper.setText(R.id.tv_name, item.getBusinessName());
        helper.getView(R.id.tv_name).setSelected(helper.getAdapterPosition() == chooseIndex);
    }

    public int getChooseIndex() {
        return chooseIndex;
    }

    public void setChooseIndex(int chooseIndex) {
        this.chooseIndex = chooseIndex;
        notifyDataSetChanged();
    }
}
