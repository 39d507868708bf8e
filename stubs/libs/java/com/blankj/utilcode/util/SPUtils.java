// Stand-in for AndroidUtilCode's SPUtils (not served by any registry): only what this app calls.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

/** SharedPreferences of the Application; getInstance() uses the file "spUtils". */
public final class SPUtils {
    static {
        UtilsApp.get();
    }

    private final SharedPreferences sp;

    private SPUtils(String name) {
        sp = UtilsApp.get().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return getInstance("spUtils");
    }

    /**
     * Each call here builds a new wrapper and keeps a blank name as given, while AndroidUtilCode
     * caches one instance per name and swaps a blank name for "spUtils".
     */
    public static SPUtils getInstance(String spName) {
        return new SPUtils(spName);
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }
}
