/*
 * Wires PlaceOrderActivity's layout into its fields. The constructor looks up and type-checks each
 * bound view, and gives iv_go and cl_add debounced click listeners that call go() and add().
 * unbind releases those fields and listeners and clears the target, so it can succeed only once.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class PlaceOrderActivity_ViewBinding<T extends PlaceOrderActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views are kept here so unbind can detach their listeners.
   */
  private View view2131296612;

  private View view2131296348;

  public PlaceOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.viewStatus = Utils.findRequiredViewAsType(source, R.id.view_status, "field 'viewStatus'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    target.vBottom = Utils.findRequiredView(source, R.id.v_bottom, "field 'vBottom'");
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    // iv_go is both a field and a click target, so it is found once, then cast for the field and
    // given the listener.
    view2131296612 = Utils.findRequiredView(source, R.id.iv_go, "field 'ivGo' and method 'go'");
    target.ivGo = Utils.castView(view2131296612, R.id.iv_go, "field 'ivGo'", ImageView.class);
    view2131296612.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.go();
      }
    });
    // cl_add has no field, only the add() handler, so this binding holds the only reference to it.
    view2131296348 = Utils.findRequiredView(source, R.id.cl_add, "method 'add'");
    view2131296348.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewStatus = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvCommit = null;
    target.flTitle = null;
    target.tvTips = null;
    target.rvOrder = null;
    target.vBottom = null;
    target.tvTotal = null;
    target.ivGo = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the activity.
    view2131296612.setOnClickListener(null);
    view2131296612 = null;
    view2131296348.setOnClickListener(null);
    view2131296348 = null;

    this.target = null;
  }
}
