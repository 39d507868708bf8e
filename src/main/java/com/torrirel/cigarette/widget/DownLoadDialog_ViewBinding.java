/*
 * Links three views in the dialog's content to its close, copyClick and wx methods through
 * debounced click listeners. findRequiredView throws if an id is absent from the layout, so the
 * layout must hold all three. unbind removes the listeners and drops every reference, after which
 * the binding cannot be used.
 */
package com.torrirel.cigarette.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class DownLoadDialog_ViewBinding<T extends DownLoadDialog> implements Unbinder {
    protected T target;

    private View ivCloseView;
    private View tvCopyView;
    private View tvWxView;

    public DownLoadDialog_ViewBinding(final T target, View source) {
        this.target = target;


        ivCloseView = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
        // The debouncing listener ignores quick repeat taps, so one burst of taps runs the action
        // once.
        ivCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });

        tvCopyView = Utils.findRequiredView(source, R.id.tv_copy, "method 'copyClick'");
        tvCopyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.copyClick();
            }
        });

        tvWxView = Utils.findRequiredView(source, R.id.tv_wx, "method 'wx'");
        tvWxView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.wx();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, since target is nulled at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        ivCloseView.setOnClickListener(null);
        ivCloseView = null;

        tvCopyView.setOnClickListener(null);
        tvCopyView = null;

        tvWxView.setOnClickListener(null);
        tvWxView = null;

        this.target = null;
    }
}
