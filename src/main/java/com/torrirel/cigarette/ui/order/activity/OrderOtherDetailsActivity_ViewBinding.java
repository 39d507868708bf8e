/*
 * Binds the views of the order-other-details layout into fields of the target activity and wires
 * two clickable images to its tui and cancle methods; unbind reverses all of it. The constructor
 * must run before the activity reads any of these fields. unbind may run only once, because a
 * second call finds target null and throws IllegalStateException. Every lookup is required, so a
 * layout missing any listed id fails in the constructor instead of leaving a field null.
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

/**
 * The type parameter lets any subclass of the activity be bound by the same code, since every
 * assignment goes through target typed as T.
 */
public class OrderOtherDetailsActivity_ViewBinding<T extends OrderOtherDetailsActivity> implements Unbinder {
  /**
   * Kept so unbind can clear the same object's fields; it is set to null at the end of unbind,
   * which is what marks the bindings as cleared.
   */
  protected T target;

  /**
   * Held only so unbind can detach the click listener from the img_tuikuan view.
   */
  private View view2131296563;

  /**
   * Held only so unbind can detach the click listener from the img_cancel_order view.
   */
  private View view2131296529;

  /**
   * Each call looks up a view in source by id, checks and casts it to the field's type, and
   * assigns it; the quoted string names the field or method so a failed lookup reports which
   * binding was missing.
   */
  public OrderOtherDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    // viewBottom is bound to R.id.view_eight as a plain View, so no type check is made for it.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_eight, "field 'viewBottom'");
    target.groupPurchaseUserInfo = Utils.findRequiredViewAsType(source, R.id.group_purchase_user_info, "field 'groupPurchaseUserInfo'", Group.class);
    target.groupPurchaseMerchant = Utils.findRequiredViewAsType(source, R.id.group_purchase_merchant, "field 'groupPurchaseMerchant'", Group.class);
    target.groupPurchaseSharing = Utils.findRequiredViewAsType(source, R.id.group_purchase_sharing, "field 'groupPurchaseSharing'", Group.class);
    target.groupPurchaseReceiving = Utils.findRequiredViewAsType(source, R.id.group_purchase_receiving, "field 'groupPurchaseReceiving'", Group.class);
    target.groupPurchaseBtnTuikuan = Utils.findRequiredViewAsType(source, R.id.group_purchase_btn_tuikuan, "field 'groupPurchaseBtnTuikuan'", Group.class);
    target.groupCancel = Utils.findRequiredViewAsType(source, R.id.group_purchase_btn_cancel, "field 'groupCancel'", Group.class);
    target.groupPurchasePayInfoTui = Utils.findRequiredViewAsType(source, R.id.group_purchase_pay_info_tui, "field 'groupPurchasePayInfoTui'", Group.class);
    target.groupPurchaseTuiInfo = Utils.findRequiredViewAsType(source, R.id.group_purchase_tui_info, "field 'groupPurchaseTuiInfo'", Group.class);
    target.tvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tvGoodsNumber'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvGoodsMoney = Utils.findRequiredViewAsType(source, R.id.tv_goods_money, "field 'tvGoodsMoney'", TextView.class);
    target.tvNumberAccount = Utils.findRequiredViewAsType(source, R.id.tv_number_account, "field 'tvNumberAccount'", TextView.class);
    target.tvMyIncome = Utils.findRequiredViewAsType(source, R.id.tv_my_income, "field 'tvMyIncome'", TextView.class);
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tvMerchantName'", TextView.class);
    target.tvCommodityNumber = Utils.findRequiredViewAsType(source, R.id.tv_commodity_number, "field 'tvCommodityNumber'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.tvMerchantAddress = Utils.findRequiredViewAsType(source, R.id.tv_merchant_address, "field 'tvMerchantAddress'", TextView.class);
    target.tvMerchantAgencyChain = Utils.findRequiredViewAsType(source, R.id.tv_merchant_agency_chain, "field 'tvMerchantAgencyChain'", TextView.class);
    target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tv_user_nickname, "field 'tvUserNickname'", TextView.class);
    target.tvPayTypeTui = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_tui, "field 'tvPayTypeTui'", TextView.class);
    target.tvPayTimeTui = Utils.findRequiredViewAsType(source, R.id.tv_pay_time_tui, "field 'tvPayTimeTui'", TextView.class);
    target.tvPayMoneyTui = Utils.findRequiredViewAsType(source, R.id.tv_pay_money_tui, "field 'tvPayMoneyTui'", TextView.class);
    target.tvPayNumberTui = Utils.findRequiredViewAsType(source, R.id.tv_pay_number_tui, "field 'tvPayNumberTui'", TextView.class);
    target.tvTuiType = Utils.findRequiredViewAsType(source, R.id.tv_tui_type, "field 'tvTuiType'", TextView.class);
    target.tvTuiTime = Utils.findRequiredViewAsType(source, R.id.tv_tui_time, "field 'tvTuiTime'", TextView.class);
    target.tvTuiMoney = Utils.findRequiredViewAsType(source, R.id.tv_tui_money, "field 'tvTuiMoney'", TextView.class);
    target.tvTuiNumber = Utils.findRequiredViewAsType(source, R.id.tv_tui_number, "field 'tvTuiNumber'", TextView.class);
    target.tvTuiReason = Utils.findRequiredViewAsType(source, R.id.tv_tui_reason, "field 'tvTuiReason'", TextView.class);
    target.recyclerSharing = Utils.findRequiredViewAsType(source, R.id.recycler_sharing, "field 'recyclerSharing'", RecyclerView.class);
    // Click bindings come after the field bindings; the shared local view holds each clickable
    // view just long enough to store it and attach its listener.
    view = Utils.findRequiredView(source, R.id.img_tuikuan, "method 'tui'");
    view2131296563 = view;
    // DebouncingOnClickListener ignores clicks repeated in quick succession, so a double tap calls
    // tui only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tui();
      }
    });
    // Same pattern for img_cancel_order, which routes its clicks to target.cancle.
    view = Utils.findRequiredView(source, R.id.img_cancel_order, "method 'cancle'");
    view2131296529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle();
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local first so the null check and all the clearing below act on one snapshot of
    // target.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every bound field so the activity holds no views once its layout is gone; this list
    // mirrors the constructor's assignments one for one, so a field added there must also be
    // cleared here.
    target.recyclerView = null;
    target.viewBottom = null;
    target.groupPurchaseUserInfo = null;
    target.groupPurchaseMerchant = null;
    target.groupPurchaseSharing = null;
    target.groupPurchaseReceiving = null;
    target.groupPurchaseBtnTuikuan = null;
    target.groupCancel = null;
    target.groupPurchasePayInfoTui = null;
    target.groupPurchaseTuiInfo = null;
    target.tvGoodsNumber = null;
    target.tvOrderStatus = null;
    target.tvOrderTime = null;
    target.tvGoodsMoney = null;
    target.tvNumberAccount = null;
    target.tvMyIncome = null;
    target.tvMerchantName = null;
    target.tvCommodityNumber = null;
    target.tvIndustry = null;
    target.tvMerchantAddress = null;
    target.tvMerchantAgencyChain = null;
    target.tvUserNickname = null;
    target.tvPayTypeTui = null;
    target.tvPayTimeTui = null;
    target.tvPayMoneyTui = null;
    target.tvPayNumberTui = null;
    target.tvTuiType = null;
    target.tvTuiTime = null;
    target.tvTuiMoney = null;
    target.tvTuiNumber = null;
    target.tvTuiReason = null;
    target.recyclerSharing = null;

    // Listeners are removed before the references are dropped; otherwise the views would keep the
    // anonymous listeners, and through them target, reachable.
    view2131296563.setOnClickListener(null);
    view2131296563 = null;
    view2131296529.setOnClickListener(null);
    view2131296529 = null;

    // Done last; from here any further unbind call throws.
    this.target = null;
  }
}
