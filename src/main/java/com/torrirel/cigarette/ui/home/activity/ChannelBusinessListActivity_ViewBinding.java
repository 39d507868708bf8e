/*
 * Binds the list activity's views by id into its fields and wires debounced clicks on the date
 * text, the management image and the search icon to time, add and search. unbind nulls those
 * fields and detaches the three listeners. A second unbind throws IllegalStateException because
 * target is already cleared.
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

public class ChannelBusinessListActivity_ViewBinding<T extends ChannelBusinessListActivity> implements Unbinder {
  protected T target;

  /**
   * Views that hold click listeners, kept only so that unbind can detach them.
   */
  private View view2131297051;

  private View view2131296546;

  private View view2131296639;

  public ChannelBusinessListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so the layout and the field types must stay in step.
    target.rvAllot = Utils.findRequiredViewAsType(source, R.id.rv_allot, "field 'rvAllot'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.linerToolbar = Utils.findRequiredViewAsType(source, R.id.liner_toolbar, "field 'linerToolbar'", LinearLayout.class);
    View view;
    // tv_date is both bound to tvDate and wired to call time on click.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'time'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    view2131297051 = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap
    // opens one screen.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvAllot = null;
    target.refreshLayout = null;
    target.linerToolbar = null;
    target.tvDate = null;

    // Detaching the listeners lets the views drop their reference to the activity.
    view2131297051.setOnClickListener(null);
    view2131297051 = null;
    view2131296546.setOnClickListener(null);
    view2131296546 = null;
    view2131296639.setOnClickListener(null);
    view2131296639 = null;

    this.target = null;
  }
}
