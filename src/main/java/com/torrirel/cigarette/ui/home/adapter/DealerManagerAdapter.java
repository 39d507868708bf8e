/*
 * Renders one dealer account per row: business name, account, registration time and audit status,
 * plus two icons whose selected state follows the bean's retailer type and share-money setting.
 * Taps on the distribution-manager and details icons are not handled here. They are forwarded as
 * child clicks to the adapter's listener.
 */
package com.torrirel.cigarette.ui.home.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.SysUserVoListBean;

public class DealerManagerAdapter extends BaseQuickAdapter<SysUserVoListBean, BaseViewHolder> {
    public DealerManagerAdapter() {
        super(R.layout.item_dealer_manager);
    }

    @Override
    protected void convert(BaseViewHolder helper, SysUserVoListBean item) {
        helper.getView(R.id.iv_status).setSelected(item.getRetailerType().equals("2"));
        helper.setText(R.id.tv_shop_name, item.getBusinessName());
        helper.setText(R.id.tv_shop_number, item.getAccount());
        helper.setText(R.id.tv_register_time, item.getCreateTime());
        // A value of "0" shows the enable icon unselected; any other value shows the manager icon
        // selected.
        if (item.getIsEnabledSetShareMoney().equals("0")) {
            helper.getView(R.id.iv_distribution_manager).setSelected(false);
            helper.getView(R.id.iv_distribution_manager).setBackgroundResource(R.mipmap.icon_distribution_manager_enable);
        } else {
            helper.getView(R.id.iv_distribution_manager).setSelected(true);
            helper.getView(R.id.iv_distribution_manager).setBackgroundResource(R.mipmap.icon_distribution_manager);
        }
        helper.addOnClickListener(R.id.iv_distribution_manager).addOnClickListener(R.id.iv_details);


        helper.setText(R.id.tv_audit, item.getShopExamineStatusStr());
        String status = item.getShopExamineStatus();
        // Status "0" and status "1" each get their own color, and every other status uses the
        // third color.
        helper.setTextColor(R.id.tv_audit, status.equals("0") ? Color.parseColor("#ffba00") : status.equals("1") ? Color.parseColor("#96deae") : Color.parseColor("#f0334e"));
    }
}
