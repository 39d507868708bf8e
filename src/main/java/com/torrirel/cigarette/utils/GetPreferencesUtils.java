package com.torrirel.cigarette.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds login fields loaded from the "user_token" preferences file. The constructor and read()
 * both reload them, and the getters return whatever was last read. getShareData returns the static
 * instance if it is set, and otherwise a new instance built from the given context.
 */
public class GetPreferencesUtils {
   private String token;
   private String account;
   private String businessName;
   private String sysUserID;
   private static GetPreferencesUtils getShareData;
    private Context context;

    public String getSysUserID() {
        return sysUserID;
    }

    public String getToken() {
        return token;
    }

    public String getAccount() {
        return account;
    }

    public String getBusinessName() {
        return businessName;
    }

    public GetPreferencesUtils(Context context) {
        this.context = context;
        readLoginInfo();
        readUserInfo();
    }
    public static synchronized GetPreferencesUtils getShareData( Context context ){
        if( getShareData != null ) return getShareData;
        return new GetPreferencesUtils(context);
    }
    /**
     * Rereads preferences and returns this object, so chained callers such as App see the latest
     * stored login values.
     */
    public GetPreferencesUtils read(){
        readLoginInfo();readUserInfo();
        return this;
    }

    public void readLoginInfo(){
        SharedPreferences shared = context.getSharedPreferences("user_token",Context.MODE_PRIVATE);
        // Every key defaults to "", so a missing value comes back empty rather than null.
        token = shared.getString("token","");
        sysUserID = shared.getString("sysUserID","");
        account = shared.getString("account","");
        businessName = shared.getString("businessName","");

    }
    public void readUserInfo(){
        context.getSharedPreferences("user_info",Context.MODE_PRIVATE);
    }
}
