/*
 * Wires ChannelDeliverOrRecoveryActivity to its layout. It assigns rvChoose and tvChoose and
 * routes debounced clicks on tv_next to next(). unbind() clears these and throws if it is called a
 * second time.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class ChannelDeliverOrRecoveryActivity_ViewBinding<T extends ChannelDeliverOrRecoveryActivity> implements Unbinder {
    protected T target;

    /**
     * The next button is kept so that unbind() can detach its click listener.
     */
    private View viewNext;

    public ChannelDeliverOrRecoveryActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.rvChoose = Utils.findRequiredViewAsType(source, R.id.rv_choose, "field 'rvChoose'", RecyclerView.class);
        target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'next'");
        viewNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.next();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Clearing target last makes this check the guard against a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.rvChoose = null;
        target.tvChoose = null;

        viewNext.setOnClickListener(null);
        viewNext = null;

        this.target = null;
    }
}
