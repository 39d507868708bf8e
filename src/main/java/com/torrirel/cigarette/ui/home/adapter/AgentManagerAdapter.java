/*
 * Shows agent accounts as rows of item_agent_manager. Each row shows business name, user id,
 * creation time and a status label coloured by the examine status code. Taps on the
 * distribution-manager and details icons go to the adapter's child-click listener, so the host
 * screen tells them apart by view id.
 */
package com.torrirel.cigarette.ui.home.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.SysUserVoListBean;

public class AgentManagerAdapter extends BaseQuickAdapter<SysUserVoListBean, BaseViewHolder> {
    public AgentManagerAdapter() {
        super(R.layout.item_agent_manager);
    }

    @Override
    protected void convert(BaseViewHolder holder, SysUserVoListBean data) {
        holder.addOnClickListener(R.id.iv_distribution_manager);

        holder.addOnClickListener(R.id.iv_details);

        // Only the exact string "0" gives the unselected state and the enable icon. Any other
        // value, including an empty string, shows the selected state. The value must not be null,
        // or equals throws.
        if (data.getIsEnabledSetShareMoney().equals("0")) {
            holder.getView(R.id.iv_distribution_manager).setSelected(false);
            holder.getView(R.id.iv_distribution_manager).setBackgroundResource(R.mipmap.icon_distribution_manager_enable);
        } else {
            holder.getView(R.id.iv_distribution_manager).setSelected(true);
            holder.getView(R.id.iv_distribution_manager).setBackgroundResource(R.mipmap.icon_distribution_manager);
        }

        holder.setText(R.id.tv_shop_name, data.getBusinessName());
        holder.setText(R.id.tv_shop_number, data.getSysUserId());
        holder.setText(R.id.tv_register_time, data.getCreateTime());
        holder.setText(R.id.tv_status, data.getShopExamineStatusStr());
        String shopExamineStatus = data.getShopExamineStatus();
        // Status "0" gives amber (#ffba00), "1" gives green (#96deae) and every other code gives
        // red (#f0334e). The status must be non-null.
        holder.setTextColor(R.id.tv_status, shopExamineStatus.equals("0") ? Color.parseColor("#ffba00") : (shopExamineStatus.equals("1") ? Color.parseColor("#96deae") : Color.parseColor("#f0334e")));

    }

}
