/*
 * Shows the current user's money-account and credit-line figures, each fetched from its own
 * endpoint. Both requests run in onResume, so the figures are fetched again each time the fragment
 * resumes rather than once through requestData. The balance and credit groups are shown or hidden
 * from IdentityUtils when the views are set up, and tapping the two images opens the balance or
 * credit-line detail screen.
 */
package com.torrirel.cigarette.ui.fund.fragment;

import android.os.Bundle;
import android.support.constraint.Group;
import android.widget.TextView;

import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseFragment;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.UserMoneyBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.utils.IdentityUtils;
import com.torrirel.cigarette.utils.IntentManager;

public class FundFragment extends BaseFragment {
    TextView tvHistoryMoney;
    TextView tvBalanceMoney;
    TextView tvAvailableMoney;
    TextView tvCreditMoney;
    Group groupBalance;
    Group groupCredit;

    public FundFragment() {
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_fund;
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void processingLogic(Bundle savedInstanceState) {
        // A ConstraintLayout Group applies its visibility to every view it references, so each
        // value from IdentityUtils shows or hides a whole block of the screen.
        groupBalance.setVisibility(IdentityUtils.getFundBalanceStatus());
        groupCredit.setVisibility(IdentityUtils.getFundCreditStatus());
    }

    @Override
    public void onResume() {
        super.onResume();
        loadMoney();
        loadCredit();
    }

    private void loadCredit() {
        BodyBean.BodyDate body = new BodyBean.BodyDate();
        body.setBeginTime("");
        body.setEndTime("");
        HttpUtil.doPost(Constants.Url.GET_ACCOUNT_CREDIT, body, new HttpResponse(getActivity(), UserMoneyBean.class) {
            @Override
            public void onResult(Object bean) {
                UserMoneyBean dataBean = (UserMoneyBean) bean;
                UserMoneyBean.SysUserCreditLineVoBean sysUserCreditLineVo = dataBean.getSysUserCreditLineVo();
                // tvCreditMoney gets the current credit line and tvAvailableMoney gets the total
                // credit line, so that is the order a layout change must keep.
                tvCreditMoney.setText(sysUserCreditLineVo.getCurrentCreditLine());
                tvAvailableMoney.setText(sysUserCreditLineVo.getAllCreditLine());
            }
        });
    }

    private void loadMoney() {
        BodyBean.BodyDate body = new BodyBean.BodyDate();
        body.setBeginTime("");
        body.setEndTime("");
        HttpUtil.doPost(Constants.Url.GET_ACCOUNT_MONEY, body, new HttpResponse(getActivity(), UserMoneyBean.class) {
            @Override
            public void onResult(Object bean) {
                UserMoneyBean dataBean = (UserMoneyBean) bean;
                UserMoneyBean.SysUserMoneyAccountVoBean sysUserMoneyAccountVo = dataBean.getSysUserMoneyAccountVo();
                tvBalanceMoney.setText(sysUserMoneyAccountVo.getCurrentMoney());
                // tvBalanceMoney shows the current money and tvHistoryMoney the total money taken
                // in.
                tvHistoryMoney.setText(sysUserMoneyAccountVo.getAllInMoney());
            }
        });
    }

    /**
     * Bound to a tap on the img_yellow view and opens the balance detail screen; creditLine is the
     * matching handler for img_green.
     */
    void yellow() {
        IntentManager.goBalanceActivity(getActivity());
    }

    void creditLine() {
        IntentManager.goCreditLineActivity(getActivity());
    }

}
