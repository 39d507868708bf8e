/*
 * Butter Knife view binding for TemplateActivity. It fills the activity's title frame, commit
 * text, list and refresh layout fields. It also routes tv_commit clicks to create() and iv_search
 * clicks to search(). unbind() clears those fields and detaches both listeners, and it may run
 * only once.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TemplateActivity_ViewBinding<T extends TemplateActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind() can detach the listener after the activity's tvCommit field has been nulled.
   */
  private View tvCommitView;

  /**
   * The search icon has no field on the activity; this reference is the only way unbind() can
   * reach it.
   */
  private View ivSearchView;

  public TemplateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'frameLayout'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'create'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.create();
      }
    });
    target.rvTemplate = Utils.findRequiredViewAsType(source, R.id.rv_template, "field 'rvTemplate'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Looked up only to attach the search() handler, so no cast or field assignment follows.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'search'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frameLayout = null;
    target.tvCommit = null;
    target.rvTemplate = null;
    target.refreshLayout = null;

    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;

    this.target = null;
  }
}
