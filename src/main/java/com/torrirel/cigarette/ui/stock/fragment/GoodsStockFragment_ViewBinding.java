/*
 * Copies the goods stock screen's views into a GoodsStockFragment's fields and routes clicks on
 * the type label to the fragment's oneSon method. Each lookup is required, so a missing view or a
 * wrong view type throws at bind time. unbind clears the fields and the click listener. It may run
 * only once, because a second call finds target null and throws.
 */
package com.torrirel.cigarette.ui.stock.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsStockFragment_ViewBinding<T extends GoodsStockFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener it set on the type label.
   */
  private View view2131297266;

  @UiThread
  public GoodsStockFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.rvGoodsStock = Utils.findRequiredViewAsType(source, R.id.rv_goods_stock, "field 'rvGoodsStock'", RecyclerView.class);
    View view;
    target.tvType = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'oneSon'"), R.id.tv_type, "field 'tvType'", TextView.class);
    view2131297266 = view;
    // The debouncing listener keeps a quick double tap from running oneSon twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oneSon();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvGoodsStock = null;
    target.tvType = null;
    target.refreshLayout = null;

    // Removing the listener drops its reference to the fragment.
    view2131297266.setOnClickListener(null);
    view2131297266 = null;

    this.target = null;
  }
}
