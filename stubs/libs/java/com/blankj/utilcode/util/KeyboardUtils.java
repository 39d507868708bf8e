// Stand-in for AndroidUtilCode's KeyboardUtils (not served by any registry): only what this app calls.
package com.blankj.utilcode.util;

import android.graphics.Rect;
import android.view.View;
import android.view.Window;

public final class KeyboardUtils {
    static {
        UtilsApp.get();
    }

    private KeyboardUtils() {
    }

    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }

    /**
     * Calls the listener with the height the soft input covers (0 when hidden) each time it changes,
     * measured as the part of the window's content hidden below the visible frame.
     */
    public static void registerSoftInputChangedListener(Window window, final OnSoftInputChangedListener listener) {
        final View content = window.getDecorView().findViewById(android.R.id.content);
        final int[] last = {softInputHeight(content)};
        content.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            int height = softInputHeight(content);
            if (height != last[0]) {
                last[0] = height;
                listener.onSoftInputChanged(height);
            }
        });
    }

    private static int softInputHeight(View content) {
        Rect frame = new Rect();
        content.getWindowVisibleDisplayFrame(frame);
        int hidden = content.getRootView().getHeight() - frame.bottom;
        return Math.max(hidden, 0);
    }
}
