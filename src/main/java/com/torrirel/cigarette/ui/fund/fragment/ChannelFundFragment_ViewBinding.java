/*
 * Wires ChannelFundFragment's view fields to views found in its inflated layout and routes clicks
 * on the date view to the fragment's date method. unbind clears those fields and the click
 * listener so the fragment keeps no references to the view tree.
 */
package com.torrirel.cigarette.ui.fund.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChannelFundFragment_ViewBinding<T extends ChannelFundFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the date view so unbind can remove its click listener.
   */
  private View view2131297051;

  public ChannelFundFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'date'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    view2131297051 = view;
    // DebouncingOnClickListener skips clicks that arrive before the previous one has been
    // dispatched, so a double tap opens the calendar once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.date();
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvDate = null;
    target.rv = null;
    target.refreshLayout = null;

    // The listener is removed because it holds the fragment as target.
    view2131297051.setOnClickListener(null);
    view2131297051 = null;
  }
}
