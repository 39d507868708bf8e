/*
 * Connects the stock allot screen's layout to its activity: the constructor finds the list,
 * refresh layout, toolbar and date text in the source view and stores them in the target's fields,
 * then wires the date text, the management image and the search icon to the target's time, add and
 * search methods. The clickable views are kept in fields so that unbind can remove their
 * listeners, null the target's view fields and drop the target, after which the object cannot be
 * unbound again.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StockAllotActivity_ViewBinding<T extends StockAllotActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these fields keeps one clicked view from the constructor, only so unbind can detach
   * its listener later.
   */
  private View view2131297051;

  private View view2131296546;

  private View view2131296639;

  public StockAllotActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rvAllot = Utils.findRequiredViewAsType(source, R.id.rv_allot, "field 'rvAllot'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.linerToolbar = Utils.findRequiredViewAsType(source, R.id.liner_toolbar, "field 'linerToolbar'", LinearLayout.class);
    // findRequiredView fails with the quoted description if the layout lacks this view; the same
    // view is then cast into tvDate and also given the click handler.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'time'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    view2131297051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.time();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_management, "method 'add'");
    view2131296546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'search'");
    view2131296639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.rvAllot = null;
    target.refreshLayout = null;
    target.linerToolbar = null;
    target.tvDate = null;

    view2131297051.setOnClickListener(null);
    view2131297051 = null;
    view2131296546.setOnClickListener(null);
    view2131296546 = null;
    view2131296639.setOnClickListener(null);
    view2131296639 = null;

    this.target = null;
  }
}
