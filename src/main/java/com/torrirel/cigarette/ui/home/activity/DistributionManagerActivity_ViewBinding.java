/*
 * Connects DistributionManagerActivity to its layout. The constructor finds each required view by
 * id in the source view, stores it in the activity's matching field, and attaches debounced click
 * listeners that call edit() for the edit label and template() for the template label. unbind()
 * reverses this by clearing the fields and listeners, and it can run only once.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

/**
 * 分销管理
 */
public class DistributionManagerActivity_ViewBinding<T extends DistributionManagerActivity> implements Unbinder {
    /**
     * Null after unbind(); that null is how a second unbind() call is detected.
     */
    protected T target;

    /**
     * Kept only so unbind() can remove the click listeners; the template view has no field on the
     * activity.
     */
    private View tvEditView;
    private View tvTemplateView;

    public DistributionManagerActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.viewStatus = Utils.findRequiredViewAsType(source, R.id.view_status, "field 'viewStatus'", RelativeLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // This view is both a field and a click target, so it is fetched as a plain View first and
        // then cast for the field.
        View tvEdit = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'edit'");
        target.tvEdit = Utils.castView(tvEdit, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        tvEditView = tvEdit;
        // The debounced listener ignores clicks that arrive in quick succession, so a fast double
        // tap does not run edit()'s toggle twice.
        tvEdit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.edit();
            }
        });
        target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
        target.ivAgentBg = Utils.findRequiredViewAsType(source, R.id.iv_agent_bg, "field 'ivAgentBg'", ImageView.class);
        target.rvDistribution = Utils.findRequiredViewAsType(source, R.id.rv_distribution, "field 'rvDistribution'", RecyclerView.class);
        View tvTemplate = Utils.findRequiredView(source, R.id.tv_template, "method 'template'");
        tvTemplateView = tvTemplate;
        tvTemplate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.template();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind() a second time fails with IllegalStateException instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.viewStatus = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvEdit = null;
        target.tvCommit = null;
        target.tvName = null;
        target.tvCode = null;
        target.ivAgentBg = null;
        target.rvDistribution = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // hold the listener objects that reach the activity through target.
        tvEditView.setOnClickListener(null);
        tvEditView = null;

        tvTemplateView.setOnClickListener(null);
        tvTemplateView = null;

        this.target = null;
    }
}
