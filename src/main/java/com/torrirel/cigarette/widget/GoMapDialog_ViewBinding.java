/*
 * Butter Knife binding for a map-choice dialog. The constructor looks up three required views in
 * source and attaches click listeners that call target's sure, goBaiduMap and goGaodeMap. unbind
 * removes those listeners and drops every reference.
 */
package com.torrirel.cigarette.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class GoMapDialog_ViewBinding<T extends GoMapDialog> implements Unbinder {
    protected T target;

    private View view2131296591;
    private View view2131297020;
    private View view2131297075;

    public GoMapDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, putting the given description
        // in the message, so the layout must contain all three views.
        view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'sure'");
        view2131296591 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sure();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bd, "method 'goBaiduMap'");
        view2131297020 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBaiduMap();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gd, "method 'goGaodeMap'");
        view2131297075 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goGaodeMap();
            }
        });
    }

    @Override
    public void unbind() {
        // unbind may run only once; target doubles as the already-unbound flag, which is why it is
        // cleared last.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

        view2131296591.setOnClickListener(null);
        view2131296591 = null;
        view2131297020.setOnClickListener(null);
        view2131297020 = null;
        view2131297075.setOnClickListener(null);
        view2131297075 = null;

        this.target = null;
    }
}
