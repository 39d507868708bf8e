/*
 * Runtime permission checks to run before a feature that needs them. Each method collects the
 * permissions not yet granted and requests them all in one system dialog. It then returns false so
 * the caller stops and waits for the result. It returns true when nothing is missing or the device
 * is below Android 6.0.
 */
package com.torrirel.cigarette.widget;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
    public static boolean checkPublishPermission(Activity activity) {
        // Below M, permissions are granted at install time, so both methods report true without
        // asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionList = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.CAMERA);
            }
            if (permissionList.size() != 0) {
                // Both methods use request code 100, so the activity's result callback gets 100
                // for either. Only the permissions array passed to that callback shows which check
                // ran.
                ActivityCompat.requestPermissions(activity, permissionList.toArray(new String[0]), 100);
                // False means a request is now pending, not that the user refused; the caller must
                // act on the result callback.
                return false;
            }
        }
        return true;
    }

    /**
     * Same flow as checkPublishPermission, but it checks and requests only the storage write
     * permission.
     */
    public static boolean checkStoragePermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionList = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (permissionList.size() != 0) {
                ActivityCompat.requestPermissions(activity, permissionList.toArray(new String[0]), 100);
                return false;
            }
        }
        return true;
    }

}
