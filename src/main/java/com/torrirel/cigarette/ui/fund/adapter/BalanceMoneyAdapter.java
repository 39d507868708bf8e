/*
 * Binds each money-account history entry from a BalanceListBean into one list row, filling the
 * time, type and amount text views from the entry's getters.
 */
package com.torrirel.cigarette.ui.fund.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.BalanceListBean;

public class BalanceMoneyAdapter extends BaseQuickAdapter<BalanceListBean.SysUserMoneyAccountHistoryVoListVo, BaseViewHolder> {
    public BalanceMoneyAdapter() {
        // The row layout is item_credit_line, the same one CreditLineAdapter uses, so both
        // adapters depend on that layout having tv_time, tv_type and tv_money.
        super(R.layout.item_credit_line);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceListBean.SysUserMoneyAccountHistoryVoListVo item) {
        helper.setText(R.id.tv_time, item.getCreateTime());
        helper.setText(R.id.tv_type, item.getTypeStr());
        helper.setText(R.id.tv_money, item.getMoney());
    }
}
