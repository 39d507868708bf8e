/*
 * Connects ChannelDeliverActivity to its inflated layout. The constructor looks up each view by
 * resource id and stores it in the activity's fields. It attaches click listeners that call the
 * activity's ziti, kuaidi, save and scan methods, and keeps those four clickable views so unbind
 * can detach them. The constructor needs the layout to exist already, and unbind may run only
 * once; after it, the bound fields are null.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class ChannelDeliverActivity_ViewBinding<T extends ChannelDeliverActivity> implements Unbinder {
  protected T target;

  /**
   * These clickable views are kept only so unbind can remove their listeners. The save and scan
   * views have no matching activity field.
   */
  private View zitiView;

  private View kuaidiView;

  private View saveView;

  private View scanView;

  public ChannelDeliverActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is not of the given type,
    // and the quoted text names the field in that error.
    target.tvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tvGoodsNumber'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.editCompany = Utils.findRequiredViewAsType(source, R.id.edit_company, "field 'editCompany'", EditText.class);
    target.editNumber = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'editNumber'", EditText.class);
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'editRemark'", EditText.class);
    // tv_ziti is both a field and a click target, so it is fetched once untyped and then cast. The
    // same View then receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_ziti, "field 'tvZiti' and method 'ziti'");
    target.tvZiti = Utils.castView(view, R.id.tv_ziti, "field 'tvZiti'", TextView.class);
    zitiView = view;
    // The debouncing listener ignores taps that follow too quickly after an accepted one, so a
    // fast double tap reaches ziti once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ziti();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kuaidi, "field 'tvKuaidi' and method 'kuaidi'");
    target.tvKuaidi = Utils.castView(view, R.id.tv_kuaidi, "field 'tvKuaidi'", TextView.class);
    kuaidiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kuaidi();
      }
    });
    target.tvDeliverType = Utils.findRequiredViewAsType(source, R.id.tv_deliver_type, "field 'tvDeliverType'", TextView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
    target.groupReceiving = Utils.findRequiredViewAsType(source, R.id.group_receiving, "field 'groupReceiving'", Group.class);
    target.tvAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'tvAddressInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save_btn, "method 'save'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_scan, "method 'scan'");
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scan();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvGoodsNumber = null;
    target.recycler = null;
    target.editCompany = null;
    target.editNumber = null;
    target.editRemark = null;
    target.tvZiti = null;
    target.tvKuaidi = null;
    target.tvDeliverType = null;
    target.group = null;
    target.groupReceiving = null;
    target.tvAddressInfo = null;

    // Listeners are removed before the references are dropped, so a late click cannot call into an
    // unbound activity.
    zitiView.setOnClickListener(null);
    zitiView = null;
    kuaidiView.setOnClickListener(null);
    kuaidiView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    scanView.setOnClickListener(null);
    scanView = null;

    this.target = null;
  }
}
