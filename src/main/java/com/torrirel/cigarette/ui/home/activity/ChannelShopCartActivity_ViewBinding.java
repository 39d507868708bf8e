/*
 * Connects rvShopCart and tvCommit to the layout and sends debounced clicks on tv_commit_order to
 * commitOrder. unbind() clears both fields, detaches the listener and throws if called twice.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class ChannelShopCartActivity_ViewBinding<T extends ChannelShopCartActivity> implements Unbinder {
  protected T target;

  private View view2131297034;

  public ChannelShopCartActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rvShopCart = Utils.findRequiredViewAsType(source, R.id.rv_shop_cart, "field 'rvShopCart'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit_order, "field 'tvCommit' and method 'commitOrder'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit_order, "field 'tvCommit'", TextView.class);
    // Kept so unbind() can detach the listener from this view.
    view2131297034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so commitOrder can disable it during submission and check
        // it with AntiShakeUtils.
        target.commitOrder(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvShopCart = null;
    target.tvCommit = null;

    view2131297034.setOnClickListener(null);
    view2131297034 = null;

    this.target = null;
  }
}
