/*
 * Checks that a name and an ID card number were entered, posts them with account type "2" to the
 * bank details endpoint, and on success opens the add-bank-card screen with the returned account
 * info before closing itself. edit runs from the bound button and is the only method here that
 * sends data.
 */
package com.torrirel.cigarette.ui.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.UpdateBankInfoBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.utils.IntentManager;

public class IdentityCheckActivity extends BaseActivity {
    EditText editName;
    EditText editCardNumber;

    @Override
    protected void requestData() {

    }

    @Override
    public int layoutID() {
        return R.layout.activity_identity_check;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("身份校验");
    }

    void edit() {
        // Both inputs are trimmed, so text made only of spaces counts as empty and is rejected
        // below.
        String name = editName.getText().toString().trim();
        String cardNumber = editCardNumber.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入开卡人姓名");
            return;
        }

        if (TextUtils.isEmpty(cardNumber)) {
            ToastUtils.showShort("请输入身份证号码");
            return;
        }

        BodyBean.BodyAddBank body = new BodyBean.BodyAddBank();
        body.setAccountType("2");
        body.setCardUserName(name);
        body.setIdentityCardNum(cardNumber);
        HttpUtil.doPost(Constants.Url.BANk_DETAILS, body, new HttpResponse<UpdateBankInfoBean>(this, UpdateBankInfoBean.class) {
            @Override
            public void onResult(UpdateBankInfoBean data) {
                UpdateBankInfoBean.SysUserBankAccountVoBean sysUserBankAccountVo = data.getSysUserBankAccountVo();
                // The account data returned by the server is handed straight to the next screen
                // together with the false flag.
                IntentManager.goAddBankCardActivity(IdentityCheckActivity.this, false, sysUserBankAccountVo);
                // Finishing after starting the next screen removes this check from the back stack,
                // so Back does not return to it.
                finish();
            }
        });
    }
}
