/*
 * Connects EditCouponActivity to its layout. The constructor finds each required view by id in the
 * source view, writes it into the matching field on the activity, and wires the time and shop
 * labels to the activity's time() and shop() through debounced click listeners. unbind() clears
 * every field and both listeners, and it works once per binding.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.support.constraint.Group;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class EditCouponActivity_ViewBinding<T extends EditCouponActivity> implements Unbinder {
    /**
     * Set in the constructor and cleared at the end of unbind(); a null value marks the binding as
     * already released.
     */
    protected T target;

    /**
     * These two views carry click listeners, so they are kept here for unbind() to detach; the
     * other views only need the activity's fields cleared.
     */
    private View tvTimeView;
    private View tvShopView;

    public EditCouponActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup is required, so a layout that lacks any of these ids fails while the binding
        // is built rather than later when a field is used.
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
        target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
        target.viewStatus = Utils.findRequiredViewAsType(source, R.id.view_status, "field 'viewStatus'", RelativeLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
        // vBg and vBottom are declared as plain View on the activity, so they are stored without a
        // cast.
        target.vBg = Utils.findRequiredView(source, R.id.v_bg, "field 'vBg'");
        target.tvActivityTemplate = Utils.findRequiredViewAsType(source, R.id.tv_activity_template, "field 'tvActivityTemplate'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        // The description names both the field and the method, so a failure message points at both
        // uses of this view.
        View tvTime = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'time'");
        target.tvTime = Utils.castView(tvTime, R.id.tv_time, "field 'tvTime'", TextView.class);
        tvTimeView = tvTime;
        // The debounced listener ignores a second tap in quick succession, so one burst of taps
        // calls time() once.
        tvTime.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.time();
            }
        });
        View tvShop = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'shop'");
        target.tvShop = Utils.castView(tvShop, R.id.tv_shop, "field 'tvShop'", TextView.class);
        tvShopView = tvShop;
        tvShop.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shop();
            }
        });
        target.ivBlue = Utils.findRequiredViewAsType(source, R.id.iv_blue, "field 'ivBlue'", ImageView.class);
        target.vBottom = Utils.findRequiredView(source, R.id.v_bottom, "field 'vBottom'");
        target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", TextView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind() call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvSave = null;
        target.group = null;
        target.viewStatus = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvCommit = null;
        target.flTitle = null;
        target.vBg = null;
        target.tvActivityTemplate = null;
        target.etName = null;
        target.tvTime = null;
        target.tvShop = null;
        target.ivBlue = null;
        target.vBottom = null;
        target.tvClose = null;
        target.tvEdit = null;

        // Each listener is detached before its view reference is dropped, so the views no longer
        // hold listener objects that reach the activity through target.
        tvTimeView.setOnClickListener(null);
        tvTimeView = null;

        tvShopView.setOnClickListener(null);
        tvShopView = null;

        this.target = null;
    }
}
