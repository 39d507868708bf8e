/*
 * Shows the user's personal and corporate bank account details and lets them add or change either
 * one. Each time the screen resumes, it posts a request, fills in the name and number fields from
 * the two parts of the reply, and shows either the add or the update button for each account. The
 * view fields and the four click handlers are set up by BankListActivity_ViewBinding. Each click
 * handler opens another screen through IntentManager.
 */
package com.torrirel.cigarette.ui.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BankInfoBean;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.utils.IntentManager;

public class BankListActivity extends BaseActivity {

    /**
     * These view fields are assigned by BankListActivity_ViewBinding and set back to null by its
     * unbind, so they are only usable between those two calls.
     */
    TextView tvBankName;
    TextView tvBankType;
    TextView tvBankNumber;
    ImageView imgAddBtn;
    ImageView imgUpdateBtn;
    TextView tvBankNamePublic;
    TextView tvBankTypePublic;
    TextView tvBankNumberPublic;
    ImageView imgBtnAddPublic;
    ImageView imgBtnUpdatePublic;

    @Override
    protected void requestData() {
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("银行卡");
    }

    @Override
    public int layoutID() {
        return R.layout.activity_bank_list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fetch runs here rather than in processingLogic, so the data is fetched again every
        // time the activity comes back to the foreground, including after the add or edit screens
        // it opens.
        loadInfo();
    }

    private void loadInfo() {
        // The endpoint is posted an empty body object, so the request carries no parameters of its
        // own.
        BodyBean.EmptyBody emptyBody = new BodyBean.EmptyBody();
        HttpUtil.doPost(Constants.Url.BANK_USER_INFO, emptyBody, new HttpResponse(this, BankInfoBean.class) {
            @Override
            public void onResult(Object object) {
                // The cast depends on HttpResponse having been given BankInfoBean.class in its
                // constructor.
                BankInfoBean result = (BankInfoBean) object;
                BankInfoBean.SysUserBankAccountPersonalVoBean personal = result.getSysUserBankAccountPersonalVo();
                BankInfoBean.SysUserBankAccountPublicVoBean publicVo = result.getSysUserBankAccountPublicVo();
                String bankAccountNumber=personal.getBankAccountNumber();

                tvBankName.setText(personal.getBankName());
                tvBankNamePublic.setText(publicVo.getBankName());
                tvBankNumber.setText(personal.getBankAccountNumber());
                tvBankNumberPublic.setText(publicVo.getBankAccountNumber());

                // TextUtils.isEmpty is true for both null and "". So an account with no number
                // shows the add button and hides the update button. Any non-empty number, such as
                // "6222", does the reverse.
                if (TextUtils.isEmpty(bankAccountNumber)){
                    imgAddBtn.setVisibility(View.VISIBLE);
                    imgUpdateBtn.setVisibility(View.GONE);
                }else {
                    imgAddBtn.setVisibility(View.GONE);
                    imgUpdateBtn.setVisibility(View.VISIBLE);
                }

                // The corporate account is checked on its own, so a user can see update for the
                // personal card and add for the corporate one at the same time.
                if (TextUtils.isEmpty(publicVo.getBankAccountNumber())){
                    imgBtnAddPublic.setVisibility(View.VISIBLE);
                    imgBtnUpdatePublic.setVisibility(View.GONE);
                }else {
                    imgBtnAddPublic.setVisibility(View.GONE);
                    imgBtnUpdatePublic.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Changing the personal card opens the identity check screen instead of going straight to the
     * card form.
     */
    void update() {
        IntentManager.goIdentityCheckActivity(this);
    }

    void add() {
        IntentManager.goAddBankCardActivity(this,true,null);
    }

    /**
     * addPublic and updatePublic open the same corporate-account screen and differ only in the
     * boolean passed: true for add, false for update.
     */
    void addPublic() {
        IntentManager.goAddCorporateAccountActivity(this,true);
    }

    void updatePublic() {
        IntentManager.goAddCorporateAccountActivity(this,false);
    }
}
