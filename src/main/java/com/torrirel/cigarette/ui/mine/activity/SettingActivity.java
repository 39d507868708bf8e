/*
 * Settings screen whose handlers open the about, password, account-switch and web screens through
 * IntentManager, and whose exit() logs the user out.
 */
package com.torrirel.cigarette.ui.mine.activity;

import android.os.Bundle;

import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.utils.App;
import com.torrirel.cigarette.utils.IntentManager;

public class SettingActivity extends BaseActivity {
    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("App设置");
    }

    @Override
    protected void requestData() {

    }

    void aboutUs() {
        IntentManager.goAboutUsActivity(context);
    }

    void changePwd() {
        IntentManager.goChangePwdActivity(context);
    }

    /**
     * Clears the stored user preferences before opening login, then finishes this screen so back
     * does not return to it.
     */
    void exit() {
        App.getInstance.clearUserSharedPreferences();
        IntentManager.goLogin(context);
        finish();
    }

    void switchAccount(){  IntentManager.goSwitchAccount(this);}

    void yinsi(){
        IntentManager.goWebActivity(this);
    }

    @Override
    public int layoutID() {
        return R.layout.activity_setting;
    }
}
