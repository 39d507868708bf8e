/*
 * Abstract confirm/cancel dialog with an extra close icon and a single subclass callback. onCreate
 * binds the title, message, both buttons and the icon, then replaces only the labels passed to the
 * constructor. Confirm runs onSureClick and then dismisses, while cancel and the close icon both
 * just dismiss with no callback. Nothing here calls setCancelable, so the platform default decides
 * how back and outside touches behave.
 */
package com.torrirel.cigarette.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrirel.cigarette.R;

public abstract class SureCancleDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * A null or empty value leaves the layout's default text in place.
     */
    private String title;
    private String des;
    private String left;
    private String right;

    public SureCancleDialog(Context context) {
        super(context);
    }

    public SureCancleDialog(Context context, String title, String des) {
        super(context);
        this.title = title;
        this.des = des;
    }

    public SureCancleDialog(Context context, String title, String des, String left, String right) {
        super(context);
        this.title = title;
        this.des = des;
        this.left = left;
        this.right = right;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, because window features cannot be requested after the
        // content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_sure_cancle);
        ButterKnife.bind(this);
        WindowManager.LayoutParams winParams = getWindow().getAttributes();
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setBackgroundDrawableResource(R.color.color_transparent);
        winParams.width = WindowManager.LayoutParams.MATCH_PARENT;



        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(des)) {
            tvDes.setText(des);
        }
        if (!TextUtils.isEmpty(left)) {
            tvCancel.setText(left);
        }
        if (!TextUtils.isEmpty(right)) {
            tvSure.setText(right);
        }


    }

    @OnClick(R.id.tv_sure)
    void sure() {
        onSureClick();
        dismiss();
    }

    /**
     * One handler serves both the cancel button and the close icon, so they behave the same and
     * neither notifies the subclass.
     */
    @OnClick({R.id.tv_cancel,R.id.iv_close})
    void cloase() {
        dismiss();
    }

    public abstract void onSureClick();
}
