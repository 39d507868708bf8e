/*
 * Connects SettingPriceActivity's view fields to views found in a source layout, and sends taps on
 * the edit text to target.edit() through a listener that ignores rapid repeat taps. The
 * constructor must run before the activity reads any of these fields. unbind() nulls every field
 * it filled, detaches the one listener, and can run only once per binding.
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

public class SettingPriceActivity_ViewBinding<T extends SettingPriceActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.tvEdit so that unbind() can still remove the click listener after the
   * target's fields are cleared.
   */
  private View tvEditView;

  public SettingPriceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.viewStatus = Utils.findRequiredViewAsType(source, R.id.view_status, "field 'viewStatus'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Looked up as a plain View first because one view serves both the tvEdit field and the edit
    // click handler, and the description string names both in any missing-view error.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'edit'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.edit();
      }
    });
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.ivAgentBg = Utils.findRequiredViewAsType(source, R.id.iv_agent_bg, "field 'ivAgentBg'", ImageView.class);
    target.rvDistribution = Utils.findRequiredViewAsType(source, R.id.rv_distribution, "field 'rvDistribution'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewStatus = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvEdit = null;
    target.tvCommit = null;
    target.tvName = null;
    target.tvCode = null;
    target.ivAgentBg = null;
    target.rvDistribution = null;

    // Detaching the listener releases the inner class's reference to the target activity.
    tvEditView.setOnClickListener(null);
    tvEditView = null;
  }
}
