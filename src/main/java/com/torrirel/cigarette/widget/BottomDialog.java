/*
 * Abstract bottom-anchored dialog that shows a caller-supplied BaseQuickAdapter in a vertical list
 * and hands the confirm action to subclasses. onCreate inflates dialog_bottom and lets ButterKnife
 * fill rvBottom and ivSure and route the ivSure click to sure(). It then docks the window at the
 * bottom with a transparent background and attaches the adapter.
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
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrirel.cigarette.R;

public abstract class BottomDialog extends Dialog {

    private final Context     context;
    private final BaseQuickAdapter adapter;

    /**
     * Left package-private so the binding class in the same package can assign these; both are
     * null until onCreate binds the layout.
     */
    RecyclerView rvBottom;
    ImageView ivSure;

    public BottomDialog(Context context, BaseQuickAdapter adapter) {
        super(context);
        this.context = context;
        this.adapter = adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去除标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // setContentView must come before ButterKnife.bind, which looks the views up in the
        // inflated layout.
        setContentView(R.layout.dialog_bottom);
        ButterKnife.bind(this);

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(R.color.color_transparent);
        attributes.width = WindowManager.LayoutParams.FILL_PARENT;

        rvBottom.setLayoutManager(new LinearLayoutManager(context));
        rvBottom.setAdapter(adapter);

    }

    void sure(){
        onSure();
    }

    public abstract void onSure();
}
