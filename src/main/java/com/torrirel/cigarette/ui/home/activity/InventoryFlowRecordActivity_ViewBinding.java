/*
 * Looks up the list, the refresh layout and the date text by id and stores them in the activity's
 * fields. It also makes a tap on the date call the activity's time method through a debouncing
 * listener. unbind clears the fields and detaches that listener. A second unbind throws
 * IllegalStateException.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InventoryFlowRecordActivity_ViewBinding<T extends InventoryFlowRecordActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener after the target's fields are cleared.
   */
  private View tvDateView;

  public InventoryFlowRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.sm = Utils.findRequiredViewAsType(source, R.id.sm, "field 'sm'", SmartRefreshLayout.class);
    // The date view is both a field and a click source. It is fetched once as a plain View and
    // then cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'time'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.time();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv = null;
    target.sm = null;
    target.tvDate = null;

    // The listener holds the target activity, so removing it drops that reference from the view.
    tvDateView.setOnClickListener(null);
    tvDateView = null;

    this.target = null;
  }
}
