/*
 * Binds PayScanGoodsActivity's order-number and amount views, and routes taps on the pay image to
 * pay(). unbind nulls both fields and detaches the listener. A second unbind throws because target
 * is already null.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class PayScanGoodsActivity_ViewBinding<T extends PayScanGoodsActivity> implements Unbinder {
  protected T target;

  private View viewPay;

  public PayScanGoodsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout lacks either id or a view is not a TextView.
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_pay, "method 'pay'");
    viewPay = view;
    // Debounced, so a fast double tap opens the scan screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvOrderNumber = null;
    target.tvPayMoney = null;

    viewPay.setOnClickListener(null);
    viewPay = null;

    this.target = null;
  }
}
