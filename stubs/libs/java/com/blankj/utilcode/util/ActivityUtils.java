// Stand-in for AndroidUtilCode's ActivityUtils (not served by any registry): only what this app calls.
package com.blankj.utilcode.util;

import android.app.Activity;

public final class ActivityUtils {
    static {
        UtilsApp.get();
    }

    private ActivityUtils() {
    }

    /** Finishes every live activity of that class. */
    public static void finishActivity(Class<? extends Activity> clz) {
        for (Activity activity : UtilsApp.activities()) {
            if (activity.getClass().equals(clz) && !activity.isFinishing()) activity.finish();
        }
    }
}
