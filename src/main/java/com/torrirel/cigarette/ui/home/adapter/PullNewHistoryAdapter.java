package com.torrirel.cigarette.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.PullNewBean;

/**
 * Read-only history rows: creation time, phone, series name and business name, with no click
 * handling.
 */
public class PullNewHistoryAdapter extends BaseQuickAdapter<PullNewBean.UserBaseSeriesVoBean, BaseViewHolder> {

    public PullNewHistoryAdapter() {
        super(R.layout.item_pull_new);

    }

    @Override
    protected void convert(BaseViewHolder helper, PullNewBean.UserBaseSeriesVoBean item) {
        helper.setText(R.id.tv_date,item.getCreateTime());
        helper.setText(R.id.tv_phone,item.getUserBaseTel());
        helper.setText(R.id.tv_type,item.getGoodsSeriesName());
        helper.setText(R.id.tv_name,item.getBusinessName());

    }
}
