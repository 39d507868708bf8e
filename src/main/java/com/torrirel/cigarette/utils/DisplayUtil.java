package com.torrirel.cigarette.utils;

import android.content.Context;

/**
 * Converts dp values to pixels for the current screen.
 */
public class DisplayUtil {
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
