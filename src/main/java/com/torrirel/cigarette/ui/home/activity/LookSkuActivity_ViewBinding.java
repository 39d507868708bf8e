/*
 * Connects LookSkuActivity's fields to the views in its layout and routes two button taps to its
 * methods: the confirm image to sure and the pay text to pay. unbind reverses this once, clearing
 * the fields and detaching both listeners; a second call throws.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

/**
 * LookSkuActivity代码
 *
 */
public class LookSkuActivity_ViewBinding<T extends LookSkuActivity> implements Unbinder {
    protected T target;

    private View imgSureView;
    private View tvPayView;

    public LookSkuActivity_ViewBinding(final T target, View source) {
        this.target = target;
        // The field named recyclerView is looked up by the id recycler; a missing id or wrong view
        // type fails with the quoted description.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        target.viewStatus = Utils.findRequiredViewAsType(source, R.id.view_status, "field 'viewStatus'", RelativeLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        View view;
        // img_sure is both a field and a click target, so it is looked up once as a plain view,
        // cast for the field and kept for unbind.
        view = Utils.findRequiredView(source, R.id.img_sure, "field 'imgSure' and method 'sure'");
        target.imgSure = Utils.castView(view, R.id.img_sure, "field 'imgSure'", ImageView.class);
        imgSureView = view;
        // The debouncing listener drops taps that arrive while an earlier tap's handling is still
        // pending on the main thread, so rapid taps reach sure once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.sure();
            }
        });
        target.groupPay = Utils.findRequiredViewAsType(source, R.id.group_pay, "field 'groupPay'", Group.class);
        target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", TextView.class);
        target.rmb = Utils.findRequiredViewAsType(source, R.id.rmb, "field 'rmb'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        // tv_pay has no field in the activity, so tvPayView is its only kept reference and is what
        // lets unbind remove its listener.
        view = Utils.findRequiredView(source, R.id.tv_pay, "method 'pay'");
        tvPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.pay();
            }
        });
    }

    @Override
    public void unbind() {
        final T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.recyclerView = null;
        target.viewStatus = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvCommit = null;
        target.flTitle = null;
        target.view = null;
        target.imgSure = null;
        target.groupPay = null;
        target.pay = null;
        target.rmb = null;
        target.tvTotal = null;
        // The listeners are removed because each holds the activity, which would otherwise stay
        // reachable from the views.
        imgSureView.setOnClickListener(null);
        imgSureView = null;
        tvPayView.setOnClickListener(null);
        tvPayView = null;
    }
}
