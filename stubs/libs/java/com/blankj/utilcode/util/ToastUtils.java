// Stand-in for AndroidUtilCode's ToastUtils (not served by any registry): only what this app calls.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    static {
        UtilsApp.get();
    }

    private ToastUtils() {
    }

    /** Shows a short Toast; called off the main thread, it is posted to the main looper. */
    public static void showShort(final CharSequence text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(UtilsApp.get(), text == null ? "null" : text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> showShort(text));
        }
    }
}
