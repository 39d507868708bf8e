/*
 * Abstract bottom dialog, using the dialog style, that lists coupons from a caller-supplied
 * adapter and offers two exits. out() only dismisses, while no() first calls the subclass's
 * noUse() and then dismisses. Both are wired to text views by the binding class during
 * ButterKnife.bind in onCreate, after the layout is set.
 */
package com.torrirel.cigarette.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrirel.cigarette.R;

public abstract class ChooseCouponDialog extends Dialog {

    private final Context          context;
    /**
     * Unlike context, this is not final, but the shown code assigns it only in the constructor;
     * onCreate attaches it to recycler.
     */
    private       BaseQuickAdapter adapter;

    RecyclerView recycler;

    public ChooseCouponDialog(Context context, BaseQuickAdapter adapter) {
        super(context, R.style.dialog);
        this.context = context;
        this.adapter = adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去除标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_coupon);
        ButterKnife.bind(this);

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(R.color.color_transparent);
        attributes.width = WindowManager.LayoutParams.FILL_PARENT;

        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);

    }

    void out(){
        dismiss();
    }

    void no(){
        // noUse runs before dismiss, so the subclass acts while the dialog is still showing.
        noUse();
        dismiss();
    }

    public abstract void noUse();
}
