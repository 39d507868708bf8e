/*
 * Connects SalesmanManagerActivity to its layout: it stores the commit button, title bar, list and
 * refresh layout in the activity's fields, sends tv_commit clicks to create(), and sends iv_search
 * clicks to search(). unbind() clears the fields and both listeners, and it may be called only
 * once.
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

public class SalesmanManagerActivity_ViewBinding<T extends SalesmanManagerActivity> implements Unbinder {
  protected T target;

  /**
   * The two clicked views are kept here so unbind() can detach their listeners; iv_search has no
   * matching field in the activity.
   */
  private View tvCommitView;

  private View searchView;

  public SalesmanManagerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'create'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    // Debouncing drops a quick second tap, so the editor opens once per click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.create();
      }
    });
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'frameLayout'", FrameLayout.class);
    target.rvSalesman = Utils.findRequiredViewAsType(source, R.id.rv_salesman, "field 'rvSalesman'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // From here on, source refers to the search icon and no longer to the root view, so any lookup
    // added after this line would search inside that icon.
    source = Utils.findRequiredView(source, R.id.iv_search, "method 'search'");
    searchView = source;
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommit = null;
    target.frameLayout = null;
    target.rvSalesman = null;
    target.refreshLayout = null;

    // Both listeners are removed so neither clicked view keeps the activity alive through its
    // anonymous class.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
