/*
 * Binds PaySuccessActivity's price and order-number views, and routes taps on the complete view to
 * complete(). The constructor throws if either id is missing. unbind clears both fields, detaches
 * the listener and nulls target, so a second call throws.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class PaySuccessActivity_ViewBinding<T extends PaySuccessActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View viewComplete;

  public PaySuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_complete, "method 'complete'");
    viewComplete = view;
    // Debounced, so a fast double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.complete();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPrice = null;
    target.tvOrderNumber = null;

    viewComplete.setOnClickListener(null);
    viewComplete = null;

    this.target = null;
  }
}
