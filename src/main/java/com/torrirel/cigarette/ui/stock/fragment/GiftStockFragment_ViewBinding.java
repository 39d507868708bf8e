/*
 * Copies the gift stock screen's views into a GiftStockFragment's fields and routes clicks on the
 * type label to the fragment's oneSon method. The constructor does all lookups at once, and a
 * required view that is missing or of the wrong type makes it throw. unbind nulls those fields and
 * detaches the click listener. It works only once, because a second call finds target already
 * cleared and throws IllegalStateException.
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
import com.torrirel.cigarette.widget.SideTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GiftStockFragment_ViewBinding<T extends GiftStockFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener it set on this view.
   */
  private View view2131297266;

  @UiThread
  public GiftStockFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the tvType field and the oneSon click binding, so the error text
    // names both if the view is absent.
    target.tvType = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'oneSon'"), R.id.tv_type, "field 'tvType'", TextView.class);
    view2131297266 = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, so oneSon is not run twice by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oneSon();
      }
    });
    target.stbGift = Utils.findRequiredViewAsType(source, R.id.stb_gift, "field 'stbGift'", SideTabBar.class);
    target.rvGift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'rvGift'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvType = null;
    target.stbGift = null;
    target.rvGift = null;
    target.refreshLayout = null;

    // The listener holds the fragment, so it is cleared here as well as the fields.
    view2131297266.setOnClickListener(null);
    view2131297266 = null;

    this.target = null;
  }
}
