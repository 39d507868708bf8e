/*
 * Finds the activity's list and refresh views in the inflated layout and assigns them to its
 * fields; unbind clears them and may run only once.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * InvoiceWarehousingActivity代码
 *
 */
public class InvoiceWarehousingActivity_ViewBinding<T extends InvoiceWarehousingActivity> implements Unbinder {
    protected T target;

    public InvoiceWarehousingActivity_ViewBinding(T target, View source) {
        this.target = target;
        // Fails with the quoted field name if the id is missing from the layout or the view has
        // another type.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        final T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.recycler = null;
        target.refreshLayout = null;
    }
}
