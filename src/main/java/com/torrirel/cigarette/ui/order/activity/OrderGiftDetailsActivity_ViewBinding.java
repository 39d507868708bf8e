/*
 * Connects the views of OrderGiftDetailsActivity to its fields and its pay image to pay(), and
 * undoes both on unbind. The constructor looks up each view by id in the given source view and
 * assigns it to the target. unbind clears those fields, detaches the click listener and drops the
 * target, so it can succeed only once per binding.
 */
package com.torrirel.cigarette.ui.order.activity;

import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class OrderGiftDetailsActivity_ViewBinding<T extends OrderGiftDetailsActivity> implements Unbinder {
  /**
   * Held until unbind; once it is null, this binding counts as already cleared.
   */
  protected T target;

  /**
   * Kept so that unbind can remove the click listener it attached.
   */
  private View viewPayBudan;

  public OrderGiftDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field. A layout that drops one of these ids therefore fails at bind time instead of
    // later.
    target.tvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tvGoodsNumber'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvGoodsMoney = Utils.findRequiredViewAsType(source, R.id.tv_goods_money, "field 'tvGoodsMoney'", TextView.class);
    target.tvNumberAccount = Utils.findRequiredViewAsType(source, R.id.tv_number_account, "field 'tvNumberAccount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tvMerchantName'", TextView.class);
    target.tvCommodityNumber = Utils.findRequiredViewAsType(source, R.id.tv_commodity_number, "field 'tvCommodityNumber'", TextView.class);
    target.tvMerchantAddress = Utils.findRequiredViewAsType(source, R.id.tv_merchant_address, "field 'tvMerchantAddress'", TextView.class);
    target.tvPayTypeTui = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_tui, "field 'tvPayTypeTui'", TextView.class);
    target.tvPayTimeTui = Utils.findRequiredViewAsType(source, R.id.tv_pay_time_tui, "field 'tvPayTimeTui'", TextView.class);
    target.tvPayMoneyTui = Utils.findRequiredViewAsType(source, R.id.tv_pay_money_tui, "field 'tvPayMoneyTui'", TextView.class);
    target.tvPayNumberTui = Utils.findRequiredViewAsType(source, R.id.tv_pay_number_tui, "field 'tvPayNumberTui'", TextView.class);
    target.groupPurchasePayInfoTui = Utils.findRequiredViewAsType(source, R.id.group_purchase_pay_info_tui, "field 'groupPurchasePayInfoTui'", Group.class);
    target.groupPayBtn = Utils.findRequiredViewAsType(source, R.id.group_pay_btn, "field 'groupPayBtn'", Group.class);
    target.tvPayTips = Utils.findRequiredViewAsType(source, R.id.tv_pay_tips, "field 'tvPayTips'", TextView.class);
    // Looked up as a plain View because only its click matters; the description names the method
    // that the click drives.
    view = Utils.findRequiredView(source, R.id.img_pay_budan, "method 'pay'");
    viewPayBudan = view;
    // The debouncing listener drops a click that comes right after another, so a quick double tap
    // opens only one payment screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pay();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Stops a second unbind, which would otherwise reach the listener view after it was already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvGoodsNumber = null;
    target.tvOrderStatus = null;
    target.tvOrderTime = null;
    target.tvGoodsMoney = null;
    target.tvNumberAccount = null;
    target.recyclerView = null;
    target.tvMerchantName = null;
    target.tvCommodityNumber = null;
    target.tvMerchantAddress = null;
    target.tvPayTypeTui = null;
    target.tvPayTimeTui = null;
    target.tvPayMoneyTui = null;
    target.tvPayNumberTui = null;
    target.groupPurchasePayInfoTui = null;
    target.groupPayBtn = null;
    target.tvPayTips = null;

    // Removing the listener stops a late click from calling pay() on a target whose fields were
    // just cleared.
    viewPayBudan.setOnClickListener(null);
    viewPayBudan = null;

    this.target = null;
  }
}
