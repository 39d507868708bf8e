/*
 * Lets the user change their password by entering the current password, a new one and a
 * confirmation. Text watchers copy each field into a String member as the user types, and eye
 * icons switch each field between masked and plain text. sure() checks the three values in a fixed
 * order and posts them to the server. On success it updates the password in the locally saved
 * account list and closes the screen. Views and click handlers are set up by
 * ChangePwdActivity_ViewBinding.
 */
package com.torrirel.cigarette.ui.mine.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.SwitchAccountBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.utils.App;
import com.torrirel.cigarette.utils.PreferencesUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ChangePwdActivity extends BaseActivity {

    RelativeLayout viewStatus;
    ImageView ivBack;
    TextView tvTitle;
    TextView tvCommit;
    EditText etCurrentPwd;
    ImageView ivStatusCurrent;
    ImageView ivClearCurrent;
    EditText etNewPwd;
    ImageView ivStatusNew;
    ImageView ivClearNew;
    EditText etSurePwd;
    ImageView ivStatusSure;
    ImageView ivClearSure;
    View vBottom;
    TextView tvEdit;

    @Override
    protected void requestData() {

    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("修改密码");

        // In the toggle methods below, selected means masked. All three icons start selected, so
        // the first tap on an icon reveals its field's text.
        ivStatusCurrent.setSelected(true);
        ivStatusNew.setSelected(true);
        ivStatusSure.setSelected(true);
        etCurrentPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // sure() reads these String members rather than the EditTexts. Each one is
                // refreshed after every edit of its field.
                currentPwd = s.toString();
            }
        });
        etNewPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                newPwd = s.toString();
            }
        });
        etSurePwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                surePwd = s.toString();
            }
        });
    }

    @Override
    public int layoutID() {
        return R.layout.activity_change_pwd;
    }


    /**
     * These stay null until their field is first edited. TextUtils.isEmpty treats null as empty,
     * so an untouched field fails validation.
     */
    private String currentPwd;
    private String newPwd;
    private String surePwd;

    void clearCurrent() {
        // setText("") fires afterTextChanged, so currentPwd becomes "" as well. The clear buttons
        // therefore also reset the values that sure() checks.
        etCurrentPwd.setText("");
    }

    void clearNew() {
        etNewPwd.setText("");
    }

    void clearSure() {
        etSurePwd.setText("");
    }

    void statusCurrent() {
        // The selected state flips first, and the new state picks the transformation. For example,
        // selected true becomes false, which gives HideReturnsTransformationMethod and shows plain
        // text. A second tap goes back to the password mask.
        ivStatusCurrent.setSelected(!ivStatusCurrent.isSelected());
        etCurrentPwd.setTransformationMethod(!ivStatusCurrent.isSelected() ?
                HideReturnsTransformationMethod.getInstance() :
                PasswordTransformationMethod.getInstance());
        // This moves the cursor back to the end of the text after the transformation method has
        // been swapped.
        etCurrentPwd.setSelection(etCurrentPwd.getText().length());
    }

    void statusNew() {
        ivStatusNew.setSelected(!ivStatusNew.isSelected());
        etNewPwd.setTransformationMethod(!ivStatusNew.isSelected() ?
                HideReturnsTransformationMethod.getInstance() :
                PasswordTransformationMethod.getInstance());
        etNewPwd.setSelection(etNewPwd.getText().length());
    }

    void statusSure() {
        ivStatusSure.setSelected(!ivStatusSure.isSelected());
        etSurePwd.setTransformationMethod(!ivStatusSure.isSelected() ?
                HideReturnsTransformationMethod.getInstance() :
                PasswordTransformationMethod.getInstance());
        etSurePwd.setSelection(etSurePwd.getText().length());
    }

    /**
     * The checks run in order and stop at the first failure, showing a short toast: current
     * password present, new password present, new differs from current, confirmation present, and
     * confirmation equals new.
     */
    void sure() {
        if (TextUtils.isEmpty(currentPwd)) {
            ToastUtils.showShort("请输入当前密码");
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            ToastUtils.showShort("请输入新密码");
            return;
        }
        // This runs before the confirmation checks. So current "abc" with new "abc" is rejected
        // even while the confirmation is still empty.
        if (currentPwd.equals(newPwd)) {
            ToastUtils.showShort("当前密码与新密码一致,请重新输入");
            return;
        }
        if (TextUtils.isEmpty(surePwd)) {
            ToastUtils.showShort("请输入新密码");
            return;
        }
        if (!newPwd.equals(surePwd)) {
            ToastUtils.showShort("两次输入不一致,请重新输入");
            return;
        }
        // All three values are sent, including the repeat, even though the new password and its
        // repeat have already been checked locally.
        BodyBean.bodyUpdatePwd bodyBean = new BodyBean.bodyUpdatePwd();
        bodyBean.setOldPassword(currentPwd);
        bodyBean.setNewPassword(newPwd);
        bodyBean.setRepeatNewPassword(surePwd);
        HttpUtil.doPost(Constants.Url.UPDATE_PASSWORD, bodyBean, new HttpResponse(this) {
            @Override
            public void onResult(Object object) {
                ToastUtils.showShort("修改成功");
                // This runs only in the success callback. The saved copy is updated before finish,
                // while the activity's newPwd is still available.
                ChangePwdActivity.this.updatePwd();
                ChangePwdActivity.this.finish();
            }
        });
    }

    private void updatePwd() {
        // The saved accounts are stored as a JSON list. If nothing is stored, there is nothing to
        // update and the method returns.
        String accountInfo = PreferencesUtils.readAccountInfo();
        if (TextUtils.isEmpty(accountInfo)) {
            return;
        }
        Gson gson = new Gson();
        List<SwitchAccountBean.AccountBean> list =
                gson.fromJson(accountInfo, new TypeToken<List<SwitchAccountBean.AccountBean>>() {
                }.getType());
        for (int i = 0; i < list.size(); i++) {
            // Every entry whose number equals the logged-in account gets the new password, not
            // just the first. Entries that do not match are kept unchanged.
            if (list.get(i).getNumber().equals(App.getInstance.getGetShareData().getAccount())) {
                list.get(i).setPwd(newPwd);
            }
        }
        // The whole list is written back, including entries that were not changed.
        PreferencesUtils.saveLoginAccount(new Gson().toJson(list));
    }
}
