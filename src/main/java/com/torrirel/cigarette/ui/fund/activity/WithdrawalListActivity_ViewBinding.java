/*
 * Connects WithdrawalListActivity to its inflated layout: it looks up tv_date, recycler and
 * refreshLayout by id, assigns them to the activity's fields, and routes debounced taps on the
 * date label to date(). unbind clears those fields, detaches the click listener and drops the
 * target, and a second call throws IllegalStateException.
 */
package com.torrirel.cigarette.ui.fund.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WithdrawalListActivity_ViewBinding<T extends WithdrawalListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener after the target field has been cleared.
   */
  private View tvDateView;

  public WithdrawalListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The same view serves as the tvDate field and as the click source for date().
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'date'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.date();
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDate = null;
    target.recycler = null;
    target.refreshLayout = null;

    tvDateView.setOnClickListener(null);
    tvDateView = null;

    this.target = null;
  }
}
