/*
 * Shows a fixed layout in a centered dialog that uses the app's dialog style, with no text to fill
 * in and no click handlers of its own.
 */
package com.torrirel.cigarette.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.torrirel.cigarette.R;

public class UploadOrderDialog extends Dialog {


    public UploadOrderDialog(Context context) {
        // The R.style.dialog theme is applied here at construction, before onCreate runs.
        super(context, R.style.dialog);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features cannot be requested after the
        // content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置Content前设定

        setContentView(R.layout.dialog_upload_order);
        ButterKnife.bind(this);
        WindowManager.LayoutParams winParams = getWindow().getAttributes();
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setBackgroundDrawableResource(R.color.color_transparent);
        winParams.width = WindowManager.LayoutParams.MATCH_PARENT;
    }


    void out() {
        dismiss();
    }
}
