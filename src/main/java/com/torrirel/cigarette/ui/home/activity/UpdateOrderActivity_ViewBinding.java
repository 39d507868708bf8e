/*
 * Butter Knife view binding for UpdateOrderActivity. It assigns the cart RecyclerView field and
 * routes tv_save_order clicks to commitOrder() through a debouncing listener. unbind() clears the
 * field and detaches the listener, and it may run only once.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class UpdateOrderActivity_ViewBinding<T extends UpdateOrderActivity> implements Unbinder {
  protected T target;

  /**
   * The save button has no activity field; this reference lets unbind() remove its listener.
   */
  private View saveOrderView;

  public UpdateOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.rvShopCart = Utils.findRequiredViewAsType(source, R.id.rv_shop_cart, "field 'rvShopCart'", RecyclerView.class);
    View view;
    // Found only for the click handler, so a missing tv_save_order id fails binding with this
    // description.
    view = Utils.findRequiredView(source, R.id.tv_save_order, "method 'commitOrder'");
    saveOrderView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvShopCart = null;

    saveOrderView.setOnClickListener(null);
    saveOrderView = null;

    this.target = null;
  }
}
