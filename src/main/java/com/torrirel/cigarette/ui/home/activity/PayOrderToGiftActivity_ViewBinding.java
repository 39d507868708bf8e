/*
 * Binds PayOrderToGiftActivity's text, image and group fields to its layout, and wires four tap
 * targets to wx, zfb, balance and pay. The first three tap targets are separate views (view_wx and
 * the like), not the image fields, so the images only show the selection while those views receive
 * the taps. unbind clears the fields and the listeners, and can run only once.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class PayOrderToGiftActivity_ViewBinding<T extends PayOrderToGiftActivity> implements Unbinder {
  protected T target;

  /**
   * One reference per wired view so unbind can detach each listener.
   */
  private View viewWx;

  private View viewZfb;

  private View viewBalance;

  private View viewPay;

  public PayOrderToGiftActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws here at bind time.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.imgWx = Utils.findRequiredViewAsType(source, R.id.img_wx, "field 'imgWx'", ImageView.class);
    target.imgZfb = Utils.findRequiredViewAsType(source, R.id.img_zfb, "field 'imgZfb'", ImageView.class);
    target.imgBalance = Utils.findRequiredViewAsType(source, R.id.img_balance, "field 'imgBalance'", ImageView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
    // Only a method is bound to this view, not a field, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.view_wx, "method 'wx'");
    viewWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wx();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_zfb, "method 'zfb'");
    viewZfb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zfb();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_balance, "method 'balance'");
    viewBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.balance();
      }
    });
    // The pay target is the img_pay view; debouncing drops a second tap that arrives before clicks
    // are re-enabled, so a fast double tap starts pay once.
    view = Utils.findRequiredView(source, R.id.img_pay, "method 'pay'");
    viewPay = view;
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

    target.tvText = null;
    target.tvMoney = null;
    target.imgWx = null;
    target.imgZfb = null;
    target.imgBalance = null;
    target.group = null;

    // Removing the listeners lets the views drop their hold on target.
    viewWx.setOnClickListener(null);
    viewWx = null;
    viewZfb.setOnClickListener(null);
    viewZfb = null;
    viewBalance.setOnClickListener(null);
    viewBalance = null;
    viewPay.setOnClickListener(null);
    viewPay = null;

    this.target = null;
  }
}
