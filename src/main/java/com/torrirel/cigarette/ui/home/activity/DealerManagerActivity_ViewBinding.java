/*
 * Binds the dealer list screen's title, filter labels, list, title frame and refresh layout to a
 * DealerManagerActivity. Four views are wired to the activity's handlers: the menu icon to
 * create(), the time label to time(), the superior label to oneSon() and the search icon to
 * search(). The constructor must complete before unbind() is called, and unbind() may run only
 * once.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DealerManagerActivity_ViewBinding<T extends DealerManagerActivity> implements Unbinder {
  protected T target;

  /**
   * Each bound view is kept only so unbind() can remove its click listener.
   */
  private View boundIvMenuView;

  private View boundTvTimeView;

  private View boundTvSuperView;

  private View boundIvSearchView;

  /**
   * Any lookup that finds a missing id or an unexpected type throws with the quoted description,
   * so the layout must contain every id used here.
   */
  public DealerManagerActivity_ViewBinding(final T target, View view) {
    this.target = target;

    // The repeated find-then-cast steps below fetch each clickable view once, then use it both as
    // the typed field and as the holder of a debounced click listener.
    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View ivMenuView = Utils.findRequiredView(view, R.id.iv_menu, "field 'ivMenu' and method 'create'");
    target.ivMenu = Utils.castView(ivMenuView, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    boundIvMenuView = ivMenuView;
    ivMenuView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.create();
      }
    });
    View tvTimeView = Utils.findRequiredView(view, R.id.tv_time, "field 'tvTime' and method 'time'");
    target.tvTime = Utils.castView(tvTimeView, R.id.tv_time, "field 'tvTime'", TextView.class);
    boundTvTimeView = tvTimeView;
    tvTimeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.time();
      }
    });
    View tvSuperView = Utils.findRequiredView(view, R.id.tv_super, "field 'tvSuper' and method 'oneSon'");
    target.tvSuper = Utils.castView(tvSuperView, R.id.tv_super, "field 'tvSuper'", TextView.class);
    boundTvSuperView = tvSuperView;
    tvSuperView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oneSon();
      }
    });
    target.rvDealer = Utils.findRequiredViewAsType(view, R.id.rv_dealer, "field 'rvDealer'", RecyclerView.class);
    // The field frameLayout is bound to the fl_title view, which search() uses as the anchor for
    // its dropdown.
    target.frameLayout = Utils.findRequiredViewAsType(view, R.id.fl_title, "field 'frameLayout'", FrameLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The search icon has a listener but no field, which is why unbind() clears only its listener.
    View ivSearchView = Utils.findRequiredView(view, R.id.iv_search, "method 'search'");
    boundIvSearchView = ivSearchView;
    ivSearchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fails on a repeat call, because target is nulled only as the last step of a completed
    // unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivMenu = null;
    target.tvTime = null;
    target.tvSuper = null;
    target.rvDealer = null;
    target.frameLayout = null;
    target.refreshLayout = null;

    // Detaching these listeners removes the views' references to the target that the listeners
    // hold.
    boundIvMenuView.setOnClickListener(null);
    boundIvMenuView = null;
    boundTvTimeView.setOnClickListener(null);
    boundTvTimeView = null;
    boundTvSuperView.setOnClickListener(null);
    boundTvSuperView = null;
    boundIvSearchView.setOnClickListener(null);
    boundIvSearchView = null;

    this.target = null;
  }
}
