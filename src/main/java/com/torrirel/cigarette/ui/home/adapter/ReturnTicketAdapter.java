/*
 * Shows each coupon activity's name, enabled or stopped state, and start and end dates trimmed to
 * the text before the first space.
 */
package com.torrirel.cigarette.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.ReturnTicketListBean;

public class ReturnTicketAdapter extends BaseQuickAdapter<ReturnTicketListBean.CouponPayActivityVoListBean, BaseViewHolder> {

    public ReturnTicketAdapter() {
        super(R.layout.item_return_ticket);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReturnTicketListBean.CouponPayActivityVoListBean item) {
        // Only stopType "0" counts as stopped; the stop icon, background and status selection all
        // follow this one flag.
        boolean stop = item.getStopType().equals("0");
        // setGone with true shows the stop icon, so it appears only for stopped activities.
        helper.setGone(R.id.iv_stop, stop);
        helper.getView(R.id.iv_right_bg).setSelected(stop);
        helper.getView(R.id.tv_status).setSelected(stop);
        helper.setText(R.id.tv_status, stop ? "已停用..." : "启用中...");
        helper.setText(R.id.tv_name, item.getActivityName());

        String startTime = item.getBeginTime();
        // A value with a space keeps only the part before the first space, dropping a time of day;
        // a value with no space is shown whole.
        helper.setText(R.id.tv_start_date, startTime.contains(" ") ? startTime.split(" ")[0] : startTime);

        String endTime = item.getEndTime();
        helper.setText(R.id.tv_end_date, endTime.contains(" ") ? endTime.split(" ")[0] : endTime);

    }
}
