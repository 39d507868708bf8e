/*
 * Connects OrderDetailsActivity's annotated fields and click handlers to the views inside a given
 * root view. The constructor looks up every required view by id, casts it to the field's type and
 * stores it on the target; the four action images also get click listeners that call cancle,
 * goonPay, update and deliver. Each of those views is kept in a field so unbind can later detach
 * its listener. unbind then nulls every field so the activity no longer holds its views.
 */
package com.torrirel.cigarette.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class OrderDetailsActivity_ViewBinding<T extends OrderDetailsActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as released.
   */
  protected T target;

  /**
   * Cancel image, kept so unbind can remove its click listener.
   */
  private View view2131296529;

  /**
   * Continue-payment image, kept for the same listener removal.
   */
  private View view2131296541;

  /**
   * Update image, kept for the same listener removal.
   */
  private View view2131296566;

  /**
   * Deliver image, kept for the same listener removal.
   */
  private View view2131296539;

  @UiThread
  public OrderDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description when the id is missing or of
    // another type, so a layout mismatch shows up at bind time rather than on first use.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewUpdate = Utils.findRequiredViewAsType(source, R.id.recycler_update, "field 'recyclerViewUpdate'", RecyclerView.class);
    target.groupPurchaseUpdate = Utils.findRequiredViewAsType(source, R.id.group_purchase_update, "field 'groupPurchaseUpdate'", Group.class);
    target.groupPurchaseLogistics = Utils.findRequiredViewAsType(source, R.id.group_purchase_logistics, "field 'groupPurchaseLogistics'", Group.class);
    target.groupPurchasePay = Utils.findRequiredViewAsType(source, R.id.group_purchase_pay, "field 'groupPurchasePay'", Group.class);
    target.groupPurchaseBtn = Utils.findRequiredViewAsType(source, R.id.group_purchase_btn, "field 'groupPurchaseBtn'", Group.class);
    target.groupPurchaseUpdateBtn = Utils.findRequiredViewAsType(source, R.id.group_purchase_update_btn, "field 'groupPurchaseUpdateBtn'", Group.class);
    // viewBottom is a plain View, so no type cast is needed.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_eight, "field 'viewBottom'");
    target.tvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tvGoodsNumber'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvGoodsMoney = Utils.findRequiredViewAsType(source, R.id.tv_goods_money, "field 'tvGoodsMoney'", TextView.class);
    target.tvNumberAccount = Utils.findRequiredViewAsType(source, R.id.tv_number_account, "field 'tvNumberAccount'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'tvAddressPhone'", TextView.class);
    target.tvAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'tvAddressInfo'", TextView.class);
    target.recyclerLogistics = Utils.findRequiredViewAsType(source, R.id.recycler_logistics, "field 'recyclerLogistics'", RecyclerView.class);
    // The description names both the field and the handler because this one view serves both.
    view = Utils.findRequiredView(source, R.id.img_cancel_order, "field 'imgCancelOrder' and method 'cancle'");
    target.imgCancelOrder = Utils.castView(view, R.id.img_cancel_order, "field 'imgCancelOrder'", ImageView.class);
    view2131296529 = view;
    // DebouncingOnClickListener ignores taps that come before it re-enables itself, so a fast
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_goon_pay, "field 'imgGoonPay' and method 'goonPay'");
    target.imgGoonPay = Utils.castView(view, R.id.img_goon_pay, "field 'imgGoonPay'", ImageView.class);
    view2131296541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goonPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_update, "field 'imgUpdate' and method 'update'");
    target.imgUpdate = Utils.castView(view, R.id.img_update, "field 'imgUpdate'", ImageView.class);
    view2131296566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.update();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_fahuo, "field 'imgFahuo' and method 'deliver'");
    target.imgFahuo = Utils.castView(view, R.id.img_fahuo, "field 'imgFahuo'", ImageView.class);
    view2131296539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deliver();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here with a clear message instead of dereferencing null views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.recyclerViewUpdate = null;
    target.groupPurchaseUpdate = null;
    target.groupPurchaseLogistics = null;
    target.groupPurchasePay = null;
    target.groupPurchaseBtn = null;
    target.groupPurchaseUpdateBtn = null;
    target.viewBottom = null;
    target.tvGoodsNumber = null;
    target.tvOrderStatus = null;
    target.tvOrderTime = null;
    target.tvGoodsMoney = null;
    target.tvNumberAccount = null;
    target.tvPayType = null;
    target.tvPayTime = null;
    target.tvPayMoney = null;
    target.tvAddressName = null;
    target.tvAddressPhone = null;
    target.tvAddressInfo = null;
    target.recyclerLogistics = null;
    target.imgCancelOrder = null;
    target.imgGoonPay = null;
    target.imgUpdate = null;
    target.imgFahuo = null;

    // Listeners are removed before the view references are dropped, since each listener captures
    // target.
    view2131296529.setOnClickListener(null);
    view2131296529 = null;
    view2131296541.setOnClickListener(null);
    view2131296541 = null;
    view2131296566.setOnClickListener(null);
    view2131296566 = null;
    view2131296539.setOnClickListener(null);
    view2131296539 = null;

    // Cleared last; this is the value the check at the top sees on a repeat call.
    this.target = null;
  }
}
