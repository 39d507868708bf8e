package com.torrirel.cigarette.utils;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Tells a repeated tap on the same view within INTERVAL ms from the first one.
 */
public class AntiShakeUtils {
    private static final long INTERVAL = 1000;
    private static WeakReference<View> lastView = new WeakReference<>(null);
    private static long lastTime;

    public static boolean isInvalidClick(View view) {
        long now = System.currentTimeMillis();
        if (lastView.get() == view && now - lastTime < INTERVAL) {
            return true;
        }
        lastView = new WeakReference<>(view);
        lastTime = now;
        return false;
    }
}
