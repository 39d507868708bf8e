/*
 * Connects PushMemberPriceActivity to its layout in the Butter Knife style. The constructor finds
 * each view by id, casts it, stores it in the activity's fields, and sends tv_edit clicks to
 * edit(). unbind() clears those fields and the click listener, and it may be called only once.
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

public class PushMemberPriceActivity_ViewBinding<T extends PushMemberPriceActivity> implements Unbinder {
  protected T target;

  /**
   * Holds on to the clicked view so unbind() can detach its listener even after target.tvEdit has
   * been set to null.
   */
  private View tvEditView;

  public PushMemberPriceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or has the wrong type,
    // and the error names the field that failed.
    target.viewStatus = Utils.findRequiredViewAsType(source, R.id.view_status, "field 'viewStatus'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A plain view lookup is done first because this view fills a field and also gets a click
    // handler.
    View view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'edit'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    // Butter Knife's debouncing listener ignores a second click that arrives before the main
    // thread resets it, so a quick double tap on save calls edit() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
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
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws instead of failing silently, because target has already been set to
    // null.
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

    // Removing the listener stops the view from keeping a reference to the activity through the
    // anonymous class.
    tvEditView.setOnClickListener(null);
    tvEditView = null;
  }
}
