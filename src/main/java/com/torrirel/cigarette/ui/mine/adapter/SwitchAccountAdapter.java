/*
 * Supplies item_switch_account rows for account entries; convert writes no item data, so each row
 * shows only what the layout itself contains.
 */
package com.torrirel.cigarette.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.SwitchAccountBean;

public class SwitchAccountAdapter extends BaseQuickAdapter<SwitchAccountBean.AccountBean, BaseViewHolder> {

    public SwitchAccountAdapter() {
        super(R.layout.item_switch_account);
    }

    @Override
    protected void convert(BaseViewHolder helper, SwitchAccountBean.AccountBean item) {
    }
}
