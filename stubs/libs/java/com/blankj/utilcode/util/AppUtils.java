// Stand-in for AndroidUtilCode's AppUtils (not served by any registry): only what this app calls.
package com.blankj.utilcode.util;

import android.app.Application;
import android.content.pm.PackageManager;

public final class AppUtils {
    static {
        UtilsApp.get();
    }

    private AppUtils() {
    }

    /** The versionName of this app's package, or "" when it has none. */
    public static String getAppVersionName() {
        Application app = UtilsApp.get();
        try {
            String name = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
