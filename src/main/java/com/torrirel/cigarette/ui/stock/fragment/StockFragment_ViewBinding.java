/*
 * Copies the stock screen's tab indicator and pager into a StockFragment's fields, and throws if
 * either view is missing or of another type. unbind nulls both fields and may be called only once,
 * because a second call finds target cleared and throws IllegalStateException.
 */
package com.torrirel.cigarette.ui.stock.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class StockFragment_ViewBinding<T extends StockFragment> implements Unbinder {
  protected T target;

  @UiThread
  public StockFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.vpStock = Utils.findRequiredViewAsType(source, R.id.vp_stock, "field 'vpStock'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing target last is what makes a second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.magicIndicator = null;
    target.vpStock = null;

    this.target = null;
  }
}
