/*
 * Connects ShopCartActivity's list, total and credit-line fields to views in the source layout.
 * Taps on the commit-order view call commitOrder with the tapped view, through a listener that
 * ignores rapid repeat taps. unbind() clears the three fields, detaches the listener, and throws
 * if called twice.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class ShopCartActivity_ViewBinding<T extends ShopCartActivity> implements Unbinder {
  protected T target;

  private View tvCommitOrderView;

  public ShopCartActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rvShopCart = Utils.findRequiredViewAsType(source, R.id.rv_shop_cart, "field 'rvShopCart'", RecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvCreditLine = Utils.findRequiredViewAsType(source, R.id.tv_credit_line, "field 'tvCreditLine'", TextView.class);
    // No activity field holds this view, so it is kept only in tvCommitOrderView for unbind() to
    // remove its listener; commitOrder gets it as its argument to disable and re-enable it.
    view = Utils.findRequiredView(source, R.id.tv_commit_order, "method 'commitOrder'");
    tvCommitOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commitOrder(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShopCart = null;
    target.tvTotal = null;
    target.tvCreditLine = null;

    tvCommitOrderView.setOnClickListener(null);
    tvCommitOrderView = null;
  }
}
