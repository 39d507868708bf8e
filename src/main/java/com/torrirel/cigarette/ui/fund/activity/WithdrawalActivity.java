/*
 * Lets the user withdraw part of the balance. requestData fires three independent posts whose
 * results land in fields: the withdrawable balance, the account type chosen from the stored bank
 * data, and the fee rate and fixed fee. The fee and arrival labels are recomputed on every edit of
 * the amount and once more when the fee values arrive, so the order of the responses does not
 * matter. sure checks the amount step by step, posts the cash-out, then opens the success screen
 * and closes this one.
 */
package com.torrirel.cigarette.ui.fund.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BankInfoBean;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.CashBean;
import com.torrirel.cigarette.bean.CashChargeBean;
import com.torrirel.cigarette.bean.UserMoneyBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.utils.BigDecimalUtils;
import com.torrirel.cigarette.utils.IntentManager;

import java.math.BigDecimal;

/**
 * 提现: withdraws part of the balance to the stored bank account (the personal card, else the
 * corporate account). Fee = amount × cashOutFreMoney (a rate) + cashOutFixedMoney, at 2 decimals.
 */
public class WithdrawalActivity extends BaseActivity {

    TextView tvBalance;
    TextView tvBank;
    EditText etMoney;
    TextView tvAll;
    TextView tvCharge;
    TextView tvArrival;
    TextView tvSure;

    /**
     * The withdrawable amount as text, null until the balance response arrives; all() and sure()
     * both treat it as unknown until then.
     */
    private String balance;
    /**
     * "2" personal card, "1" corporate account, null when neither is stored.
     */
    private String accountType;
    /**
     * rate and fixed stay null until the fee response arrives, and only charge reads them.
     */
    private String rate;
    private String fixed;

    @Override
    public int layoutID() {
        return R.layout.activity_withdrawal;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("提现");
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Also fires when all() fills in the balance, so the fee follows that change too.
                showCharge();
            }
        });
    }

    @Override
    protected void requestData() {
        BodyBean.BodyDate bodyDate = new BodyBean.BodyDate();
        bodyDate.setBeginTime("");
        bodyDate.setEndTime("");
        HttpUtil.doPost(Constants.Url.GET_ACCOUNT_MONEY, bodyDate, new HttpResponse(this, UserMoneyBean.class) {
            @Override
            public void onResult(Object object) {
                balance = ((UserMoneyBean) object).getSysUserMoneyAccountVo().getCanCashOutMoney();
                tvBalance.setText(balance);
            }
        });
        HttpUtil.doPost(Constants.Url.BANK_USER_INFO, new BodyBean.EmptyBody(), new HttpResponse(this, BankInfoBean.class) {
            @Override
            public void onResult(Object object) {
                BankInfoBean result = (BankInfoBean) object;
                BankInfoBean.SysUserBankAccountPersonalVoBean personal = result.getSysUserBankAccountPersonalVo();
                BankInfoBean.SysUserBankAccountPublicVoBean publicVo = result.getSysUserBankAccountPublicVo();
                // The personal card is tested first, so it wins when both accounts are stored;
                // with neither, accountType stays null and sure refuses.
                if (!TextUtils.isEmpty(personal.getBankAccountNumber())) {
                    accountType = "2";
                    tvBank.setText(personal.getBankName() + " " + personal.getBankAccountNumber());
                } else if (!TextUtils.isEmpty(publicVo.getBankAccountNumber())) {
                    accountType = "1";
                    tvBank.setText(publicVo.getBankName() + " " + publicVo.getBankAccountNumber() + " (对公账户)");
                } else {
                    tvBank.setText("未绑定银行卡");
                }
            }
        });
        HttpUtil.doPost(Constants.Url.CASH_CHARGE, new BodyBean.EmptyBody(), new HttpResponse(this, CashChargeBean.class) {
            @Override
            public void onResult(Object object) {
                CashChargeBean bean = (CashChargeBean) object;
                rate = bean.getCashOutFreMoney();
                fixed = bean.getCashOutFixedMoney();
                showCharge();
            }
        });
    }

    /**
     * The typed amount, or null when it is empty or not a number.
     */
    private String money() {
        String money = etMoney.getText().toString().trim();
        try {
            // BigDecimal parses the text and toPlainString normalises it: 1e2 becomes 100 and
            // 12.50 stays 12.50, while an empty field or letters throw and give null.
            return new BigDecimal(money).toPlainString();
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private String charge(String money) {
        // Example: 100 with rate 0.006 and fixed 2 gives 0.60 + 2 = 2.60, and showCharge then
        // shows 97.40 arriving.
        return BigDecimalUtils.add(BigDecimalUtils.mul(money, rate, 2), fixed, 2);
    }

    private void showCharge() {
        String money = money();
        // When the amount is not a number, both labels are cleared so no stale fee is left
        // showing.
        if (money == null) {
            tvCharge.setText("");
            tvArrival.setText("");
            return;
        }
        String charge = charge(money);
        tvCharge.setText(charge);
        tvArrival.setText(BigDecimalUtils.sub(money, charge, 2));
    }

    void all() {
        if (!TextUtils.isEmpty(balance)) {
            etMoney.setText(balance);
        }
    }

    void sure() {
        if (TextUtils.isEmpty(accountType)) {
            ToastUtils.showShort("请先添加银行卡");
            return;
        }
        String money = money();
        if (money == null) {
            ToastUtils.showShort("请输入提现金额");
            return;
        }
        // compare is used here as strictly greater than, so this rejects 0 and negative amounts.
        if (!BigDecimalUtils.compare(money, "0")) {
            ToastUtils.showShort("提现金额须大于0");
            return;
        }
        // An unknown balance blocks the request too, while an amount equal to the balance passes.
        if (TextUtils.isEmpty(balance) || BigDecimalUtils.compare(money, balance)) {
            ToastUtils.showShort("提现金额不能大于余额");
            return;
        }
        // The amount must cover its own fee: with rate 0.01 and fixed 2, withdrawing 1 costs 2.01,
        // leaves -1.01 and is refused.
        if (!BigDecimalUtils.compare(BigDecimalUtils.sub(money, charge(money), 2), "0")) {
            ToastUtils.showShort("提现金额不足以支付手续费");
            return;
        }
        BodyBean.BodyCashOut body = new BodyBean.BodyCashOut();
        body.setCashOutMoney(money);
        body.setAccountType(accountType);
        HttpUtil.doPost(Constants.Url.CASH_OUT, body, new HttpResponse(this, CashBean.class) {
            @Override
            public void onResult(Object object) {
                CashBean bean = (CashBean) object;
                // The id from the response is handed to the success screen, and finish removes
                // this form so that back does not return to it.
                IntentManager.goWithdrawalSuccess(context, bean.getSysUserMoneyAccountCashOutId());
                finish();
            }
        });
    }
}
