/*
 * Shows the splash layout, then routes the user onward and finishes after a delayed Handler
 * message arrives 2 seconds later. With recLen at 1, the first GO_MAIN message goes straight to
 * toastDisplay; a larger recLen would repost the message recLen minus one times, each 2 seconds
 * apart. toastDisplay sends a first launch to login. Otherwise it chooses login or the main screen
 * by whether App holds a token.
 */
package com.torrirel.cigarette.ui.login.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.utils.App;
import com.torrirel.cigarette.utils.IntentManager;
import com.torrirel.cigarette.utils.PreferencesUtils;

/**
 * 引导页
 */

public class SplashActivity extends BaseActivity implements Handler.Callback {

    private int recLen = 1;
    private static final int GO_MAIN = 100;
    private static final long DELAY_TIME = 2000;
    private Handler mHandler;

    @Override
    public void processingLogic(Bundle savedInstanceState) {
       initView();
    }

    private void initView() {
        mHandler = new Handler(this);
        mHandler.sendEmptyMessageDelayed(GO_MAIN, DELAY_TIME);
    }

    /**
     * Returns false, so the Handler also runs its own handleMessage, which does nothing for a
     * plain Handler.
     */
    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case GO_MAIN:
                if (recLen > 1) {
                    recLen--;
                    mHandler.sendEmptyMessageDelayed(GO_MAIN, DELAY_TIME);
                } else {
                    toastDisplay();
                }
                break;
            default:
                break;
        }
        return false;
    }



    //跳转
    private void toastDisplay() {
        if (PreferencesUtils.isFirst()) {//第一次启动App
            toastInit();
            finish();
        } else {
            jumpMainActivity();
        }
    }

    /**
     * 未登录跳转登录页，已登录跳转MainActivity
     */
    private void jumpMainActivity() {
        if (TextUtils.isEmpty(App.getInstance.getToken())) {
            IntentManager.goLogin(this);
        } else {
            IntentManager.goMainActivity(this);
        }
        mHandler.removeMessages(GO_MAIN);
        finish();
    }

    private void toastInit() {
        IntentManager.goLogin(this);
    }

    @Override
    protected void onDestroy() {
        // Removing all pending messages keeps a queued GO_MAIN from opening a screen after the
        // splash is gone, for example when the user leaves during the delay.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public int layoutID() {
        return R.layout.activity_splash;
    }

    @Override
    protected void requestData() {

    }
}
