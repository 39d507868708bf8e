/*
 * Binds each credit-line history entry from a BalanceListBean into an item_credit_line row,
 * showing its creation time, type text and credit-line value.
 */
package com.torrirel.cigarette.ui.fund.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.BalanceListBean;

public class CreditLineAdapter extends BaseQuickAdapter<BalanceListBean.SysUserCreditLineHistoryVoListBean, BaseViewHolder> {
    public CreditLineAdapter() {
        super(R.layout.item_credit_line);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceListBean.SysUserCreditLineHistoryVoListBean item) {
        helper.setText(R.id.tv_time, item.getCreateTime());
        helper.setText(R.id.tv_type, item.getTypeStr());
        // The amount column here shows the entry's credit-line value rather than a money figure,
        // even though the view id is tv_money.
        helper.setText(R.id.tv_money, item.getCreditLine());
    }
}
