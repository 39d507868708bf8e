/*
 * Turns a permission result into a single outcome. If every permission is granted,
 * successGrantPermission is called with the same request code. If any one is refused, a toast is
 * shown and nothing else happens.
 */
package com.torrirel.cigarette.base;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Screen that asks for permissions through widget.PermissionUtils: a refused permission is
 * reported, a granted set goes to successGrantPermission.
 */
public abstract class PermissionBaseActivity extends BaseActivity {

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Android delivers an empty grant array when the request is cancelled. That case ends here
        // with neither the toast nor the callback.
        if (grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showShort("权限被拒绝，无法使用该功能");
                return;
            }
        }
        // The request code is passed through unchanged, so a subclass that asks for several
        // permission sets can tell the answers apart.
        successGrantPermission(requestCode);
    }

    public abstract void successGrantPermission(int requestCode);
}
