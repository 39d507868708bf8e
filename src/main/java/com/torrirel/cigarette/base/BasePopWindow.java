/*
 * Pop-up base whose constructor does all the setup: it inflates layoutID(), sets full width and
 * wrap height, makes the window focusable and closable by an outside touch, and binds views last.
 * layoutID() and the binding run inside the super constructor, so a subclass must return a layout
 * that does not depend on its own fields. Bound subclass fields must not have initializers,
 * because those run afterwards and would overwrite the bound views.
 */
package com.torrirel.cigarette.base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

/**
 * Full-width pop-up that inflates layoutID() and binds its views before the subclass constructor
 * goes on.
 */
public abstract class BasePopWindow extends PopupWindow {
    protected Context mContext;

    public BasePopWindow(Context mContext) {
        super(mContext);
        this.mContext = mContext;
        View view = LayoutInflater.from(mContext).inflate(layoutID(), null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // Alpha 0x66 is 102 of 255, so about 40% black shows behind the content.
        setBackgroundDrawable(new ColorDrawable(0x66000000));
        ButterKnife.bind(this, view);
    }

    public abstract int layoutID();

    public void showDrop(View anchor) {
        showAsDropDown(anchor);
    }
}
