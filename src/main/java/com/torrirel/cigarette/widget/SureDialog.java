/*
 * Abstract single-button dialog that shows a title, a message and a confirm button whose label can
 * be overridden. onCreate binds the three text views, applies the cancelable flag and replaces
 * only the texts that were given. Pressing the button runs the subclass's onSureClick and then
 * dismisses the dialog.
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

public abstract class SureDialog extends Dialog {

    private String title;
    private String des;
    private String right;
    /**
     * Stays true unless the boolean constructor passes false, which stops back and outside touches
     * from closing the dialog and leaves the button as the only way out.
     */
    private boolean isCanDissmiss = true;

    public SureDialog(Context context) {
        super(context);
    }

    public SureDialog(Context context, String title, String des) {
        super(context);
        this.title = title;
        this.des = des;
    }

    public SureDialog(Context context, String title, String des, String right) {
        super(context);
        this.title = title;
        this.des = des;
        this.right = right;
    }
    /**
     * This form takes no button label, so the layout's default button text is kept.
     */
    public SureDialog(Context context, String title, String des, boolean isCanDissmiss) {
        super(context);
        this.title = title;
        this.isCanDissmiss = isCanDissmiss;
        this.des = des;
    }
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_sure);
        ButterKnife.bind(this);
        setCancelable(isCanDissmiss);
        WindowManager.LayoutParams winParams = getWindow().getAttributes();
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setBackgroundDrawableResource(R.color.color_transparent);
        winParams.width = WindowManager.LayoutParams.MATCH_PARENT;


        // Empty or null values keep the layout's text; for example, passing a title with a null
        // des changes only the title view.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(des)) {
            tvDes.setText(des);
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

    public abstract void onSureClick();
}
