/*
 * Binds each cash-out record into an item_withdrawal_list row. The row shows the creation time,
 * the status text, the requested, arrived and service-fee amounts, and the holder name and account
 * number of the attached bank account.
 */
package com.torrirel.cigarette.ui.fund.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.WithdrawalListBean;

public class WithdrawalListAdapter extends BaseQuickAdapter<WithdrawalListBean.SysUserMoneyAccountCashOutVoListBean, BaseViewHolder> {

    public WithdrawalListAdapter() {
        super(R.layout.item_withdrawal_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawalListBean.SysUserMoneyAccountCashOutVoListBean item) {
        helper.setText(R.id.tv_time, item.getCreateTime());
        // The status text goes into the tv_type view, so that column shows withdrawal status
        // rather than a transaction type.
        helper.setText(R.id.tv_type, item.getStatusStr());
        helper.setText(R.id.tv_withdrawal_money, item.getCashOutMoney());
        helper.setText(R.id.tv_actual_money, item.getArrivalMoney());
        helper.setText(R.id.tv_service_charge, item.getServiceMoney());
        String cardUserName = item.getSysUserBankAccountVo().getCardUserName();
        // TextUtils.isEmpty is true for both null and "", so a missing holder name is replaced by
        // a fixed label for a corporate account and the name column is never left blank.
        if (TextUtils.isEmpty(cardUserName)) cardUserName = "对公账户";
        helper.setText(R.id.tv_name, cardUserName);
        helper.setText(R.id.tv_bank_number, item.getSysUserBankAccountVo().getBankAccountNumber());
    }
}
