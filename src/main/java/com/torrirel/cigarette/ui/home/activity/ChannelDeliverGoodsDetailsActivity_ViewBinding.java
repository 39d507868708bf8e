/*
 * Connects ChannelDeliverGoodsDetailsActivity to its inflated layout. The constructor looks up
 * twelve views by id into the activity's fields and makes img_fahuo and img_update call deliver
 * and update on click. unbind reverses this by clearing the fields and the two listeners, and it
 * may run only once.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class ChannelDeliverGoodsDetailsActivity_ViewBinding<T extends ChannelDeliverGoodsDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views have no activity field, so these are the only references unbind can
   * use to detach their listeners.
   */
  private View fahuoView;

  private View updateView;

  public ChannelDeliverGoodsDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws at bind time, with the quoted field name in
    // the message, instead of failing later in setData.
    target.tvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tvGoodsNumber'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvNumberAccount = Utils.findRequiredViewAsType(source, R.id.tv_number_account, "field 'tvNumberAccount'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'tvAddressInfo'", TextView.class);
    target.groupPurchaseLogistics = Utils.findRequiredViewAsType(source, R.id.group_purchase_logistics, "field 'groupPurchaseLogistics'", Group.class);
    target.groupPurchaseReceiving = Utils.findRequiredViewAsType(source, R.id.group_purchase_receiving, "field 'groupPurchaseReceiving'", Group.class);
    target.groupBtn = Utils.findRequiredViewAsType(source, R.id.group_btn, "field 'groupBtn'", Group.class);
    target.recyclerViewUpdate = Utils.findRequiredViewAsType(source, R.id.recycler_update, "field 'recyclerViewUpdate'", RecyclerView.class);
    target.groupPurchaseUpdate = Utils.findRequiredViewAsType(source, R.id.group_purchase_update, "field 'groupPurchaseUpdate'", Group.class);
    target.recyclerLogistics = Utils.findRequiredViewAsType(source, R.id.recycler_logistics, "field 'recyclerLogistics'", RecyclerView.class);
    // Fetched untyped because only a click handler is bound. The debouncing listener ignores a
    // second quick tap, so deliver is not started twice.
    view = Utils.findRequiredView(source, R.id.img_fahuo, "method 'deliver'");
    fahuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deliver();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_update, "method 'update'");
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.update();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvGoodsNumber = null;
    target.tvOrderStatus = null;
    target.tvOrderTime = null;
    target.tvNumberAccount = null;
    target.recycler = null;
    target.tvAddressInfo = null;
    target.groupPurchaseLogistics = null;
    target.groupPurchaseReceiving = null;
    target.groupBtn = null;
    target.recyclerViewUpdate = null;
    target.groupPurchaseUpdate = null;
    target.recyclerLogistics = null;

    // Detaching the listeners means a click that arrives after unbind does nothing instead of
    // calling into the activity.
    fahuoView.setOnClickListener(null);
    fahuoView = null;
    updateView.setOnClickListener(null);
    updateView = null;

    this.target = null;
  }
}
