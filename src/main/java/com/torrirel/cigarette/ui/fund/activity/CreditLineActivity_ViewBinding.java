/*
 * Fills CreditLineActivity's view fields from the inflated layout and hooks the date label's click
 * to date(); this works because those fields and date() are package-private. Each lookup is
 * required, so a missing id or a wrong view type fails at bind time, with the quoted field name in
 * the message. unbind may run only once, and after it every bound field is null.
 */
package com.torrirel.cigarette.ui.fund.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CreditLineActivity_ViewBinding<T extends CreditLineActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener set here.
   */
  private View tvDateView;

  public CreditLineActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvCreditMoney = Utils.findRequiredViewAsType(source, R.id.tv_credit_money, "field 'tvCreditMoney'", TextView.class);
    target.tvAllCredit = Utils.findRequiredViewAsType(source, R.id.tv_all_credit, "field 'tvAllCredit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'date'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateView = view;
    // A debouncing listener, so rapid repeat taps on the date label do not open the calendar
    // several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.date();
      }
    });
    target.tvInCredit = Utils.findRequiredViewAsType(source, R.id.tv_in_credit, "field 'tvInCredit'", TextView.class);
    target.tvOutCredit = Utils.findRequiredViewAsType(source, R.id.tv_out_credit, "field 'tvOutCredit'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCreditMoney = null;
    target.tvAllCredit = null;
    target.tvDate = null;
    target.tvInCredit = null;
    target.tvOutCredit = null;
    target.refreshLayout = null;
    target.recycler = null;
    target.tvEmpty = null;

    tvDateView.setOnClickListener(null);
    tvDateView = null;

    // Cleared last, which is what makes a repeated unbind fail the check above.
    this.target = null;
  }
}
