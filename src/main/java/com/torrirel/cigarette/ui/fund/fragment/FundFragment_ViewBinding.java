/*
 * Wires FundFragment's four amount views and two visibility groups to views found in its layout,
 * and routes taps on the two images to the fragment's yellow and creditLine methods. unbind
 * reverses this by clearing the fields and removing both listeners, and it may be called only
 * once.
 */
package com.torrirel.cigarette.ui.fund.fragment;

import android.support.constraint.Group;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class FundFragment_ViewBinding<T extends FundFragment> implements Unbinder {
  protected T target;

  /**
   * Each image view is kept in its own field so unbind can remove the listener it was given.
   */
  private View view2131296570;

  private View view2131296542;

  public FundFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvHistoryMoney = Utils.findRequiredViewAsType(source, R.id.tv_history_money, "field 'tvHistoryMoney'", TextView.class);
    target.tvBalanceMoney = Utils.findRequiredViewAsType(source, R.id.tv_balance_money, "field 'tvBalanceMoney'", TextView.class);
    target.tvAvailableMoney = Utils.findRequiredViewAsType(source, R.id.tv_available_money, "field 'tvAvailableMoney'", TextView.class);
    target.tvCreditMoney = Utils.findRequiredViewAsType(source, R.id.tv_credit_money, "field 'tvCreditMoney'", TextView.class);
    target.groupBalance = Utils.findRequiredViewAsType(source, R.id.group_balance, "field 'groupBalance'", Group.class);
    target.groupCredit = Utils.findRequiredViewAsType(source, R.id.group_credit, "field 'groupCredit'", Group.class);
    // The image views are looked up only for their click handlers, so the fragment has no field
    // for them.
    view = Utils.findRequiredView(source, R.id.img_yellow, "method 'yellow'");
    view2131296570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yellow();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_green, "method 'creditLine'");
    view2131296542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.creditLine();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because target was cleared to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHistoryMoney = null;
    target.tvBalanceMoney = null;
    target.tvAvailableMoney = null;
    target.tvCreditMoney = null;
    target.groupBalance = null;
    target.groupCredit = null;

    // Removing both listeners drops the references they hold to the fragment through target.
    view2131296570.setOnClickListener(null);
    view2131296570 = null;
    view2131296542.setOnClickListener(null);
    view2131296542 = null;
  }
}
