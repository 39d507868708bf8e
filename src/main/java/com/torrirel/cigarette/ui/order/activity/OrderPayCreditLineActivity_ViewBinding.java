/*
 * Binds the three text views of the credit-line payment layout into the activity and routes clicks
 * on img_pay to its pay method; unbind clears them and throws if called a second time.
 */
package com.torrirel.cigarette.ui.order.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class OrderPayCreditLineActivity_ViewBinding<T extends OrderPayCreditLineActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the click listener from the img_pay view.
   */
  private View view2131296549;

  public OrderPayCreditLineActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvCreditLine = Utils.findRequiredViewAsType(source, R.id.tv_credit_line, "field 'tvCreditLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_pay, "method 'pay'");
    view2131296549 = view;
    // Debounced, so rapid repeated taps on the pay image make a single pay call and therefore a
    // single ORDER_GO_ON_PAY request.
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
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvOrderMoney = null;
    target.tvOrderNumber = null;
    target.tvCreditLine = null;

    // The listener is cleared before the reference is dropped so the view no longer keeps target
    // reachable.
    view2131296549.setOnClickListener(null);
    view2131296549 = null;

    this.target = null;
  }
}
