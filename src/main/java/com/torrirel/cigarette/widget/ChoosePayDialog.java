/*
 * Abstract bottom dialog for choosing between two payment options and confirming. ali() and wx()
 * each set type to a different code, 4 or 3, and show only the matching check mark. sure() passes
 * the current type to onSure. The initial 4 equals the value ali() sets, so confirming without a
 * tap reports 4.
 */
package com.torrirel.cigarette.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torrirel.cigarette.R;

public abstract class ChoosePayDialog extends Dialog {

    TextView tvMoney;
    ImageView ivChooseAli;
    ImageView ivChooseWx;
    private int type = 4;

    public ChoosePayDialog(Context context) {
        super(context, R.style.dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去除标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pay);
        ButterKnife.bind(this);

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(R.color.color_transparent);
        attributes.width = WindowManager.LayoutParams.FILL_PARENT;
    }


    void ali() {
        type = 4;
        // Only one check mark is visible at a time; the other is GONE, so it takes no space in the
        // layout.
        ivChooseAli.setVisibility(View.VISIBLE);
        ivChooseWx.setVisibility(View.GONE);
    }

    void wx() {
        type = 3;
        ivChooseAli.setVisibility(View.GONE);
        ivChooseWx.setVisibility(View.VISIBLE);
    }

    void sure() {
        onSure(type);
    }

    public abstract void onSure(int type);
}
