/*
 * Shows channel users with business name, account and creation time. The look-details, recovery
 * and deliver icons go to the adapter's child-click listener, and the host screen tells them apart
 * by view id.
 */
package com.torrirel.cigarette.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.AllocationBean;

public class ChannelListAdapter extends BaseQuickAdapter<AllocationBean.SysUserVoListBean, BaseViewHolder> {
    public ChannelListAdapter() {
        super(R.layout.item_channel_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, AllocationBean.SysUserVoListBean data) {
        holder.addOnClickListener(R.id.iv_look_details);

        holder.addOnClickListener(R.id.iv_recovery);

        holder.addOnClickListener(R.id.iv_deliver);

        holder.setText(R.id.tv_shop_name, data.getBusinessName());
        // The shop number field shows the account value, not a user id.
        holder.setText(R.id.tv_shop_number, data.getAccount());
        holder.setText(R.id.tv_register_time, data.getCreateTime());
    }

}
