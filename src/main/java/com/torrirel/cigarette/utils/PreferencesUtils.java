/*
 * Reads and writes SharedPreferences for login data, first-launch flags and a saved account
 * string, each group in its own named file opened through App.getInstance. isFirst and
 * putFirstFalse share "first_pref"/"isFirstIn", the private pair shares
 * "first_pref_private"/"isFirst", and saveLoginAccount and readAccountInfo share
 * "account_info"/"listStr". Writes go through commit(), which saves before returning. The
 * role-derived identityType goes to the SPUtils default store instead.
 */
package com.torrirel.cigarette.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.SPUtils;
import com.torrirel.cigarette.bean.LoginBean;

public class PreferencesUtils {
    /**
     * Saves the token and user fields into "user_token". getSysUserVo() must be non-null and its
     * role list non-empty, or the get(0) calls throw before anything is committed.
     */
    public static void saveLoginInfo(LoginBean result) {
        SharedPreferences settings = App.getInstance.getApplicationContext().getSharedPreferences(
                "user_token", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // 存放登录密钥
        editor.putString("token", result.getToken());
        editor.putString("sysUserID", result.getSysUserVo().getSysUserId());
        editor.putString("businessName", result.getSysUserVo().getBusinessName());
        editor.putString("account", result.getSysUserVo().getAccount());

        // Only the first role is used. An id longer than 10 characters is stored as 999; any other
        // id must parse as an int, or the method throws. Example: "3" stores 3, and an
        // 11-character id stores 999.
        String sysRoleId = result.getSysUserVo().getSysRoleVoList().get(0).getSysRoleId();
        // This goes through SPUtils rather than the editor, so it is saved independently of the
        // commit below.
        SPUtils.getInstance().put("identityType",sysRoleId.length() > 10 ? 999 : Integer.parseInt(sysRoleId));

        editor.commit();
    }

    /**
     * Returns true until putFirstFalse has run once.
     */
    public static Boolean isFirst() {
        SharedPreferences pref = App.getInstance.getSharedPreferences(
                "first_pref", Context.MODE_PRIVATE);
        return pref.getBoolean("isFirstIn", true);
    }

    public static void putFirstFalse() {
        SharedPreferences pref = App.getInstance.getSharedPreferences("first_pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("isFirstIn", false);
        editor.commit();
    }

    /**
     * Returns true until putFirstPrivateFalse writes false.
     */
    public static Boolean isFirstPrivate() {
        SharedPreferences pref = App.getInstance.getSharedPreferences(
                "first_pref_private", Context.MODE_PRIVATE);
        return pref.getBoolean("isFirst", true);
    }

    /**
     * Writes whatever value is passed, so passing true makes isFirstPrivate report true again.
     */
    public static void putFirstPrivateFalse(boolean first) {
        SharedPreferences pref = App.getInstance.getSharedPreferences(
                "first_pref_private", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("isFirst", first);
        editor.commit();
    }


    /**
     * Stores the string unchanged. readAccountInfo returns it, or an empty string if nothing has
     * been saved.
     */
    public static void saveLoginAccount(String list) {
        SharedPreferences settings = App.getInstance.getApplicationContext().getSharedPreferences(
                "account_info", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("listStr", list);
        editor.commit();
    }

    public static String readAccountInfo() {
        SharedPreferences settings = App.getInstance.getApplicationContext().getSharedPreferences(
                "account_info", Context.MODE_PRIVATE);
        return settings.getString("listStr", "");
    }
}
