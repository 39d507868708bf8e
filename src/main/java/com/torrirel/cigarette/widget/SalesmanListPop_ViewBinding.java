/*
 * ButterKnife binding for SalesmanListPop. The constructor looks up the RecyclerView and the root
 * layout in the source view, and routes clicks on that layout to target.layout(). unbind reverses
 * both steps. A missing id, or a view of the wrong type, makes construction throw. unbind may run
 * once only; a second call finds target null and throws.
 */
package com.torrirel.cigarette.widget;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class SalesmanListPop_ViewBinding<T extends SalesmanListPop> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View layoutView;

  @UiThread
  public SalesmanListPop_ViewBinding(final T target, View source) {
    this.target = target;

    target.rvFirst = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'rvFirst'", RecyclerView.class);
    layoutView = Utils.findRequiredView(source, R.id.layout, "method 'layout'");
    // DebouncingOnClickListener lets one click through and ignores further clicks until the main
    // thread has handled it.
    layoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layout();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvFirst = null;

    // Clearing the listener drops its captured reference to target, so the view no longer holds
    // the popup.
    layoutView.setOnClickListener(null);
    layoutView = null;

    this.target = null;
  }
}
