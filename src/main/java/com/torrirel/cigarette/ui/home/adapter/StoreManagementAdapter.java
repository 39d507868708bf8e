/*
 * Binds store rows: a status icon chosen by shop type, a distribution-manager toggle, name,
 * account, registration time and an audit label coloured by examine status. Taps on the toggle and
 * details icons go to the adapter's child click listener, and the host handles them by view id and
 * position.
 */
package com.torrirel.cigarette.ui.home.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.SysUserVoListBean;

public class StoreManagementAdapter extends BaseQuickAdapter<SysUserVoListBean, BaseViewHolder> {
    public StoreManagementAdapter() {
        super(R.layout.item_store_management);
    }

    @Override
    protected void convert(BaseViewHolder helper, SysUserVoListBean item) {
        // Types "1", "2" and "3" each pick their own icon, and any other value falls back to
        // icon_dzd.
        String shopType = item.getShopType();
        ((ImageView) helper.getView(R.id.iv_status)).setImageResource(shopType.equals("1") ? R.mipmap.icon_qjd : shopType.equals("2") ? R.mipmap.icon_bzd : shopType.equals("3") ? R.mipmap.icon_mini : R.mipmap.icon_dzd);
        // The toggle shows as selected whenever the share-money flag is anything other than "1".
        helper.getView(R.id.iv_distribution_manager).setSelected(!item.getIsEnabledSetShareMoney().equals("1"));
        helper.setText(R.id.tv_shop_name, item.getBusinessName());
        helper.setText(R.id.tv_shop_number, item.getAccount());
        helper.setText(R.id.tv_register_time, item.getCreateTime());
        helper.addOnClickListener(R.id.iv_distribution_manager).addOnClickListener(R.id.iv_details);
        helper.setText(R.id.tv_audit, item.getShopExamineStatusStr());
        // The label text comes from the status string, while its colour comes from the status
        // code. Code "0" gets the first colour, "1" the second, and every other code the third.
        String shopExamineStatus = item.getShopExamineStatus();
        helper.setTextColor(R.id.tv_audit, shopExamineStatus.equals("0") ? Color.parseColor("#ffba00") : shopExamineStatus.equals("1") ? Color.parseColor("#96deae") : Color.parseColor("#f0334e"));
    }
}
