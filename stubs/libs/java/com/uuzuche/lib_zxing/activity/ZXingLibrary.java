// Stand-in for lib_zxing's ZXingLibrary (not served by any registry): only what this app calls.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public final class ZXingLibrary {
    private ZXingLibrary() {
    }

    /** The stand-in CaptureFragment fills whatever room its container gives it, so there is nothing to measure. */
    public static void initDisplayOpinion(Context context) {
    }
}
