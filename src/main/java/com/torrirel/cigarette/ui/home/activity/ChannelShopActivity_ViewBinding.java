/*
 * Connects ChannelShopActivity's fields to views in the source layout. It sends debounced clicks
 * on tv_date to time() and on tv_order_status to status(). The two clickable views are kept in
 * fields so unbind() can detach their listeners. unbind() clears every bound field and the target,
 * and a second call throws IllegalStateException.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChannelShopActivity_ViewBinding<T extends ChannelShopActivity> implements Unbinder {
  protected T target;

  private View view2131297051;

  private View view2131297154;

  public ChannelShopActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view is not of the given class, and
    // the quoted text names the field in that error.
    target.viewStatus = Utils.findRequiredViewAsType(source, R.id.view_status, "field 'viewStatus'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_date backs both a field and a click method, so it is found once and then cast separately.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvTime' and method 'time'");
    target.tvTime = Utils.castView(view, R.id.tv_date, "field 'tvTime'", TextView.class);
    // Kept only so unbind() can remove the click listener from this view.
    view2131297051 = view;
    // DebouncingOnClickListener drops a further click that comes before the first one is handled,
    // so time() is not called twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.time();
      }
    });
    target.linerToolbar = Utils.findRequiredViewAsType(source, R.id.liner_toolbar, "field 'linerToolbar'", LinearLayout.class);
    target.rvChannel = Utils.findRequiredViewAsType(source, R.id.rv_channel, "field 'rvChannel'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus' and method 'status'");
    target.tvOrderStatus = Utils.castView(view, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    view2131297154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.status();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind(), so a second call lands here instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewStatus = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.linerToolbar = null;
    target.rvChannel = null;
    target.refreshLayout = null;
    target.tvOrderStatus = null;

    view2131297051.setOnClickListener(null);
    view2131297051 = null;
    view2131297154.setOnClickListener(null);
    view2131297154 = null;

    this.target = null;
  }
}
