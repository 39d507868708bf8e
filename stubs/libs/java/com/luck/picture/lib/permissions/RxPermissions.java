// Stand-in for PictureSelector's RxPermissions (not served by any registry): only what this app calls.
package com.luck.picture.lib.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;

/**
 * request() emits true when every permission is already granted. Otherwise it asks the system
 * for them and emits false (the user's later answer is not waited for; the caller asks again).
 */
public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.fromCallable(() -> {
            boolean granted = true;
            for (String permission : permissions) {
                granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            }
            if (!granted) ActivityCompat.requestPermissions(activity, permissions, 0);
            return granted;
        });
    }
}
