// Stand-in for AndroidUtilCode's ScreenUtils (not served by any registry): only what this app calls.
package com.blankj.utilcode.util;

public final class ScreenUtils {
    static {
        UtilsApp.get();
    }

    private ScreenUtils() {
    }

    /** Width of the screen in pixels. */
    public static int getScreenWidth() {
        return UtilsApp.get().getResources().getDisplayMetrics().widthPixels;
    }
}
