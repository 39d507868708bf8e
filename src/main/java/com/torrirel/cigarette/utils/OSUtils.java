package com.torrirel.cigarette.utils;

import android.os.Build;

import java.util.Locale;

/**
 * Names the device's maker, upper-cased; a Sunmi scanner terminal gives "SUNMI".
 */
public class OSUtils {

    public static String getName() {
        String brand = String.valueOf(Build.BRAND).toUpperCase(Locale.ROOT);
        String manufacturer = String.valueOf(Build.MANUFACTURER).toUpperCase(Locale.ROOT);
        return brand.contains("SUNMI") ? "SUNMI" : manufacturer;
    }
}
