/*
 * ButterKnife binding for SellDetailsDialog. It assigns each @BindView field by id, checking the
 * view's type, and wires the back icon to target.back() through a debouncing click listener.
 * unbind nulls every field and detaches the listener. It may run once only: a second call finds
 * target null and throws IllegalStateException. If any id is missing from the source view,
 * construction throws, and the message names the field or method concerned.
 */
package com.torrirel.cigarette.widget;

import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

/**
 * The generic T lets the same binding serve SellDetailsDialog and any subclass, assigning the
 * package-visible fields directly.
 */
public class SellDetailsDialog_ViewBinding<T extends SellDetailsDialog> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the back icon.
   */
  private View ivBackView;

  /**
   * Runs on the UI thread, because it looks up views and sets listeners on them.
   */
  @UiThread
  public SellDetailsDialog_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent, and also throws if the view is not the given class.
    // The quoted text is the name used in that error message.
    target.tvAccumulatedIncome = Utils.findRequiredViewAsType(source, R.id.tv_accumulated_income, "field 'tvAccumulatedIncome'", TextView.class);
    target.tvTodayReceiveMoney = Utils.findRequiredViewAsType(source, R.id.tv_today_receive_money, "field 'tvTodayReceiveMoney'", TextView.class);
    target.tvTodaySellOrder = Utils.findRequiredViewAsType(source, R.id.tv_today_sell_order, "field 'tvTodaySellOrder'", TextView.class);
    target.tvTodaySellMoney = Utils.findRequiredViewAsType(source, R.id.tv_today_sell_money, "field 'tvTodaySellMoney'", TextView.class);
    target.tvTodayPullNew = Utils.findRequiredViewAsType(source, R.id.tv_today_pull_new, "field 'tvTodayPullNew'", TextView.class);
    target.tvTodayPullNewCount = Utils.findRequiredViewAsType(source, R.id.tv_today_pull_new_count, "field 'tvTodayPullNewCount'", TextView.class);
    target.tvTodayOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_today_order_number, "field 'tvTodayOrderNumber'", TextView.class);
    target.tvDistributionMoney = Utils.findRequiredViewAsType(source, R.id.tv_distribution_money, "field 'tvDistributionMoney'", TextView.class);
    target.tvAddAgent = Utils.findRequiredViewAsType(source, R.id.tv_add_agent, "field 'tvAddAgent'", TextView.class);
    target.tvAddSells = Utils.findRequiredViewAsType(source, R.id.tv_add_sells, "field 'tvAddSells'", TextView.class);
    target.tvAddShop = Utils.findRequiredViewAsType(source, R.id.tv_add_shop, "field 'tvAddShop'", TextView.class);
    target.tvTotalAgent = Utils.findRequiredViewAsType(source, R.id.tv_total_agent, "field 'tvTotalAgent'", TextView.class);
    target.tvTotalSells = Utils.findRequiredViewAsType(source, R.id.tv_total_sells, "field 'tvTotalSells'", TextView.class);
    target.tvTotalShop = Utils.findRequiredViewAsType(source, R.id.tv_total_shop, "field 'tvTotalShop'", TextView.class);
    // The Groups are ConstraintLayout helpers. Binding them lets onCreate show or hide every
    // member view of a block with one setVisibility call.
    target.groupTop = Utils.findRequiredViewAsType(source, R.id.group_top, "field 'groupTop'", Group.class);
    target.groupBottom = Utils.findRequiredViewAsType(source, R.id.group_bottom, "field 'groupBottom'", Group.class);
    // This lookup only checks that the view exists, since the view is used just for its click
    // listener and no field is assigned.
    ivBackView = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    // The debouncing listener ignores repeat taps until the first one is handled, so back() runs
    // once per burst of taps.
    ivBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind has no bindings left to clear and fails loudly instead of silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments, any dialog code that reads these fields sees null.
    target.tvAccumulatedIncome = null;
    target.tvTodayReceiveMoney = null;
    target.tvTodaySellOrder = null;
    target.tvTodaySellMoney = null;
    target.tvTodayPullNew = null;
    target.tvTodayPullNewCount = null;
    target.tvTodayOrderNumber = null;
    target.tvDistributionMoney = null;
    target.tvAddAgent = null;
    target.tvAddSells = null;
    target.tvAddShop = null;
    target.tvTotalAgent = null;
    target.tvTotalSells = null;
    target.tvTotalShop = null;
    target.groupTop = null;
    target.groupBottom = null;

    // Removing the listener drops its captured reference to target, so the back icon no longer
    // holds the dialog.
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    // Clearing target last marks this binding as used, which the check at the start of unbind
    // relies on.
    this.target = null;
  }
}
