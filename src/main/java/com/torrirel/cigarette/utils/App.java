/*
 * Sets up the process-wide SDKs at start and holds the signed-in user's token and push alias.
 * onCreate configures logging, QR scanning and Bugly with a custom upgrade dialog, then registers
 * the WeChat API. It stores itself in getInstance, and initializes push and share only when
 * PreferencesUtils.isFirstPrivate() is false. The alias methods do nothing until initPush has
 * created mPushAgent. The token is read lazily through GetPreferencesUtils from the "user_token"
 * preferences; clearUserSharedPreferences resets it and wipes both preference files.
 */
package com.torrirel.cigarette.utils;

import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.push.UmPushHandler;
import com.torrirel.cigarette.push.UmPushNotificationClickHandler;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.socialize.PlatformConfig;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

public class App extends MultiDexApplication {
    /**
     * Assigned in onCreate after the SDK setup, and stays null before onCreate runs.
     */
    public static App getInstance;
    /**
     * Cached login token; null or empty makes getToken reread it from preferences.
     */
    private String token;
    /**
     * Null until initPush runs, and setPushAlias and deleteAlias check for that.
     */
    private PushAgent mPushAgent;


    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.getConfig().setLogSwitch(true);
        ZXingLibrary.initDisplayOpinion(this);
        Beta.upgradeDialogLayoutId = R.layout.dialog_update_version;
        Bugly.init(this, "YOUR_BUGLY_APP_ID", false);
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);

        api.registerApp("YOUR_WECHAT_APP_ID");
        getInstance = this;
        // While isFirstPrivate() returns true, push and share are not set up here; both initPush
        // and initShare are public methods.
        if( !PreferencesUtils.isFirstPrivate() ){
            initPush();
            initShare();
        }

    }
    public void initShare(){
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
    }
    /**
     * 初始化友盟推送组件
     */
    public void initPush() {
        /**
         * 初始化common库
         * 参数分别为[ApplicationContext，UMENG_APPKEY，UMENG_CHANNEL，DEVICE_TYPE，UMENG_MESSAGE_SECRET]
         */
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng",
                UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");

        /**
         * 设置页面的统计方式为自动采集
         */
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        //获取PushAgent实例
        mPushAgent = PushAgent.getInstance(this);
        //开启通知栏闪烁灯
        mPushAgent.setNotificationPlayLights(1);
        //消息处理
        mPushAgent.setMessageHandler(new UmPushHandler());

        mPushAgent.setNotificationClickHandler(new UmPushNotificationClickHandler());

        //开启推送并设置注册的回调处理
        mPushAgent.setPushCheck(true);
        // Registration reports asynchronously; both success and failure are only logged, and the
        // device token is not stored.
        mPushAgent.register(new IUmengRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回deviceToken deviceToken是推送消息的唯一标志
                LogUtils.e("注册成功：deviceToken：-------->  " + deviceToken);

            }

            @Override
            public void onFailure(String s, String s1) {
                LogUtils.e("注册失败：-------->  " + "s:" + s + ",s1:" + s1);
            }
        });
    }

    public void setPushAlias(String sysUserID){
        if(mPushAgent != null){
            // Binds this user ID to the device under alias type "1", which deleteAlias also uses;
            // the result message is only logged.
            mPushAgent.addAlias(sysUserID, "1", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean isSuccess, String message) {
                    LogUtils.e( message);
                }
            });
        }
    }
    public void deleteAlias(){
        // Reads the ID back from "user_token" preferences; nothing is removed when it is empty or
        // push is not initialized.
        String sysUserID = getGetShareData().getSysUserID();
        if(mPushAgent != null && !TextUtils.isEmpty(sysUserID) ){
            mPushAgent.deleteAlias(sysUserID, "1", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean b, String message) {

                }
            });
        }
    }

    public GetPreferencesUtils getGetShareData() {
        return GetPreferencesUtils.getShareData(getApplicationContext()).read();
    }

    /**
     * Example: after clearUserSharedPreferences sets token to "", the next call rereads
     * preferences, which were cleared, so it returns "".
     */
    public String getToken() {
        if (TextUtils.isEmpty(token)) {
            token = getGetShareData().getToken();
        }
        return token;
    }

    public void clearUserSharedPreferences(){
        token = "";
        // Runs before the files are cleared because deleteAlias reads sysUserID from "user_token".
        deleteAlias();
        // Mode 0 is MODE_PRIVATE; commit writes synchronously before returning.
        getSharedPreferences("user_token",0).edit().clear().commit();
        getSharedPreferences("user_info",0).edit().clear().commit();
    }

}
