/*
 * Abstract two-button dialog whose title, message and button labels come from the constructor,
 * while a subclass supplies what each click does. onCreate inflates the layout, binds the four
 * text views and replaces only the labels that were given. Confirm and cancel run their callback
 * and then dismiss, while a tap on the message runs onClick and leaves the dialog open. It cannot
 * be closed by back or an outside touch, so the buttons are the only way out.
 */
package com.torrirel.cigarette.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrirel.cigarette.R;

public abstract class SureCancleClickDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * Any of these may be null or empty, and in that case the layout's own text for that view
     * stays.
     */
    private String title;
    private String des;
    private String left;
    private String right;

    public SureCancleClickDialog(Context context) {
        super(context);
    }

    public SureCancleClickDialog(Context context, String title, String des) {
        super(context);
        this.title = title;
        this.des = des;
    }

    public SureCancleClickDialog(Context context, String title, String des, String left, String right) {
        super(context);
        this.title = title;
        this.des = des;
        this.left = left;
        this.right = right;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView; requesting them afterwards
        // throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_sure_cancle_click);
        // Binding needs the content view set first, and the four view fields stay null until this
        // call returns.
        ButterKnife.bind(this);
        WindowManager.LayoutParams winParams = getWindow().getAttributes();
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setBackgroundDrawableResource(R.color.color_transparent);
        winParams.width = WindowManager.LayoutParams.MATCH_PARENT;

        setCancelable(false);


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
        // The callback runs while the dialog is still showing; dismissal comes after it returns.
        onSureClick();
        dismiss();
    }

    @OnClick(R.id.tv_cancel)
    void cloase() {
        onCancelClick();
        dismiss();
    }

    @OnClick(R.id.tv_des)
    void des() {
        onClick();
    }

    public abstract void onCancelClick();

    public abstract void onSureClick();

    public abstract void onClick();
}
