/*
 * Connects ChannelDeliverNewActivity to its layout. The constructor looks up each required view in
 * source, stores it in the activity's fields, and attaches debouncing click listeners that call
 * ziti(), kuaidi(), save() and scan(). unbind() reverses this by clearing the fields and detaching
 * the listeners. It can run only once, because it clears target and a second call then throws
 * IllegalStateException.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class ChannelDeliverNewActivity_ViewBinding<T extends ChannelDeliverNewActivity> implements Unbinder {
    protected T target;

    /**
     * The clickable views are kept here so that unbind() can detach their listeners after the
     * activity fields are cleared.
     */
    private View viewZiti;
    private View viewKuaidi;
    private View viewSave;
    private View viewScan;

    public ChannelDeliverNewActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is missing from the layout or the view has
        // another type; the description string names the field in that error.
        target.tvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tvGoodsNumber'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.editCompany = Utils.findRequiredViewAsType(source, R.id.edit_company, "field 'editCompany'", EditText.class);
        target.editNumber = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'editNumber'", EditText.class);
        // The same view serves as the tvZiti field and as the click target, so it is looked up
        // once and then cast.
        view = Utils.findRequiredView(source, R.id.tv_ziti, "field 'tvZiti' and method 'ziti'");
        target.tvZiti = Utils.castView(view, R.id.tv_ziti, "field 'tvZiti'", TextView.class);
        viewZiti = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ziti();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_kuaidi, "field 'tvKuaidi' and method 'kuaidi'");
        target.tvKuaidi = Utils.castView(view, R.id.tv_kuaidi, "field 'tvKuaidi'", TextView.class);
        viewKuaidi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.kuaidi();
            }
        });
        target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
        // The save button and the scan icon are only click targets, so no activity field is
        // assigned for them.
        view = Utils.findRequiredView(source, R.id.tv_save_btn, "method 'save'");
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.save();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_scan, "method 'scan'");
        viewScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.scan();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is set to null at the end of this method, so this check makes a repeated unbind
        // fail immediately.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvGoodsNumber = null;
        target.recycler = null;
        target.editCompany = null;
        target.editNumber = null;
        target.tvZiti = null;
        target.tvKuaidi = null;
        target.group = null;

        viewZiti.setOnClickListener(null);
        viewZiti = null;
        viewKuaidi.setOnClickListener(null);
        viewKuaidi = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
        viewScan.setOnClickListener(null);
        viewScan = null;

        this.target = null;
    }
}
