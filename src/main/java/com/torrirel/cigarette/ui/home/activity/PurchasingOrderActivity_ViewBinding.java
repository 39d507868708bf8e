/*
 * Binds PurchasingOrderActivity with ButterKnife. It assigns rv_choose to rvChoose and routes
 * debounced tv_next clicks to next. unbind clears the field and the listener, and throws when
 * called twice.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class PurchasingOrderActivity_ViewBinding<T extends PurchasingOrderActivity> implements
        Unbinder {
    /**
     * Null after unbind; a second unbind detects this and throws.
     */
    protected T target;
    private View tvNextView;

    public PurchasingOrderActivity_ViewBinding(final T target, View source) {
        this.target = target;
        target.rvChoose = Utils.findRequiredViewAsType(source, R.id.rv_choose, "field 'rvChoose'"
                , RecyclerView.class);
        // tv_next is bound only for its click, so only the view reference is kept, for removing
        // the listener later.
        View tvNext = Utils
                .findRequiredView(source, R.id.tv_next, "method 'next'");
        this.tvNextView = tvNext;
        tvNext.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.next();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.rvChoose = null;

        // The listener is removed so the view no longer refers back to the activity after unbind.
        tvNextView.setOnClickListener(null);
        tvNextView = null;

        this.target = null;
    }
}
