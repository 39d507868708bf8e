/*
 * Binds BalanceActivity's view fields and click handlers from an inflated view tree using
 * ButterKnife's helpers. The constructor looks up each required view by id, failing with a message
 * naming the field or method if a view is missing or of the wrong type, and attaches debouncing
 * click listeners that call eye, date, btn and commit on the activity. unbind nulls the activity's
 * fields, detaches every listener and drops its own references; a second call throws
 * IllegalStateException.
 */
package com.torrirel.cigarette.ui.fund.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BalanceActivity_ViewBinding<T extends BalanceActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View imgTipsView;

  private View dateButtonView;

  private View balanceButtonView;

  private View commitView;

  public BalanceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvBalanceMoney = Utils.findRequiredViewAsType(source, R.id.tv_balance_money, "field 'tvBalanceMoney'", TextView.class);
    // img_tips is both a field and the eye trigger, so it is found once as a View and then cast to
    // ImageView.
    imgTipsView = Utils.findRequiredView(source, R.id.img_tips, "field 'imgTips' and method 'eye'");
    target.imgTips = Utils.castView(imgTipsView, R.id.img_tips, "field 'imgTips'", ImageView.class);
    // Repeated taps in quick succession are debounced before eye runs.
    imgTipsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.eye();
      }
    });
    target.tvFrozenMoney = Utils.findRequiredViewAsType(source, R.id.tv_frozen_money, "field 'tvFrozenMoney'", TextView.class);
    target.tvTodayMoney = Utils.findRequiredViewAsType(source, R.id.tv_today_money, "field 'tvTodayMoney'", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvExpenditureMoney = Utils.findRequiredViewAsType(source, R.id.tv_expenditure_money, "field 'tvExpenditureMoney'", TextView.class);
    target.tvIncomeMoney = Utils.findRequiredViewAsType(source, R.id.tv_income_money, "field 'tvIncomeMoney'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.imgDefault = Utils.findRequiredViewAsType(source, R.id.img_default, "field 'imgDefault'", ImageView.class);
    target.imgThree = Utils.findRequiredViewAsType(source, R.id.img_three, "field 'imgThree'", ImageView.class);
    // The date, balance and commit views have no field on the activity; only their click handlers
    // are bound.
    dateButtonView = Utils.findRequiredView(source, R.id.img_date_btn, "method 'date'");
    dateButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.date();
      }
    });
    balanceButtonView = Utils.findRequiredView(source, R.id.img_balance_btn, "method 'btn'");
    balanceButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn();
      }
    });
    commitView = Utils.findRequiredView(source, R.id.tv_commit, "method 'commit'");
    commitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing target at the end makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBalanceMoney = null;
    target.imgTips = null;
    target.tvFrozenMoney = null;
    target.tvTodayMoney = null;
    target.tvAllMoney = null;
    target.tvDate = null;
    target.tvExpenditureMoney = null;
    target.tvIncomeMoney = null;
    target.refreshLayout = null;
    target.recycler = null;
    target.imgDefault = null;
    target.imgThree = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // click closures.
    imgTipsView.setOnClickListener(null);
    imgTipsView = null;
    dateButtonView.setOnClickListener(null);
    dateButtonView = null;
    balanceButtonView.setOnClickListener(null);
    balanceButtonView = null;
    commitView.setOnClickListener(null);
    commitView = null;

    this.target = null;
  }
}
