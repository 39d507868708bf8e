/*
 * Shows account details: requestData posts an empty body to the account-info URL, and the
 * HttpResponse callback, given AccountInfoBean as its result type, hands back a bean whose nested
 * agent object fills six text views.
 */
package com.torrirel.cigarette.ui.mine.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.AccountInfoBean;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;

/**
 * 账户详情
 */

public class AccountDetailsActivity extends BaseActivity {
    TextView tvAgentNumber;
    TextView tvAgentName;
    TextView tvContactsName;
    TextView tvPhoneNumber;
    TextView tvContactAddress;
    TextView tvAssociateSalesman;

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("账户详情");
    }

    @Override
    protected void requestData() {
        loadInfo();
    }


    private void loadInfo() {
        BodyBean.EmptyBody body = new BodyBean.EmptyBody();
        HttpUtil.doPost(Constants.Url.USER_ACCOUNT_INFO, body, new HttpResponse(this, AccountInfoBean.class) {

            @Override
            public void onResult(Object result) {
                // The result is cast to the class passed to HttpResponse; the nested agent object
                // is read without a null check, so every response must carry it.
                AccountInfoBean bean = (AccountInfoBean) result;
                AccountInfoBean.SysUserAgentVoBean sysUserAgentVoBean = bean.getSysUserAgentVo();
                tvAgentNumber.setText(sysUserAgentVoBean.getAccount());
                tvAgentName.setText(sysUserAgentVoBean.getBusinessName());
                tvContactsName.setText(sysUserAgentVoBean.getUserName());
                tvPhoneNumber.setText(sysUserAgentVoBean.getTel());
                tvContactAddress.setText(sysUserAgentVoBean.getContactsAddress());
                tvAssociateSalesman.setText(sysUserAgentVoBean.getSalesManName());

            }
        });
    }

    @Override
    public int layoutID() {
        return R.layout.activity_account_details;
    }
}
