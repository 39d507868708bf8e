/*
 * Binds UpdateOrderChannelActivity's views to its layout. It finds the RecyclerView and sends
 * clicks on the save button to commitOrder. unbind clears both links and the target.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class UpdateOrderChannelActivity_ViewBinding<T extends UpdateOrderChannelActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener from the save button.
   */
  private View view2131297206;

  public UpdateOrderChannelActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rvShopCart = Utils.findRequiredViewAsType(source, R.id.rv_shop_cart, "field 'rvShopCart'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_save_order, "method 'commitOrder'");
    view2131297206 = view;
    // DebouncingOnClickListener filters out rapid repeat taps, so one tap on save calls
    // commitOrder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitOrder();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.rvShopCart = null;

    view2131297206.setOnClickListener(null);
    view2131297206 = null;

    this.target = null;
  }
}
