/*
 * Wires the order fragment's layout views to its fields and routes taps on five of them to the
 * fragment's handler methods; unbind undoes both. The constructor looks up each required view in
 * the source view and stores it in the target. For each clickable view it also keeps the view in a
 * private field and attaches a listener that calls the matching target method. unbind may run only
 * once after construction: it nulls target at the end, so a second call throws
 * IllegalStateException.
 */
package com.torrirel.cigarette.ui.order.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;
import com.torrirel.cigarette.widget.SideTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderFragment_ViewBinding<T extends OrderFragment> implements Unbinder {
  protected T target;

  /**
   * Each of the five click fields holds the same view instance given to a target field. It is kept
   * here so unbind can still detach the listener after the target's own field has been nulled.
   */
  private View orderStatusClick;

  private View dateClick;

  private View allSubordinateClick;

  private View searchClick;

  private View salesmanClick;

  public OrderFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused for each clickable lookup: findRequiredView runs first, then castView, so one
    // instance backs both the field and the listener. The quoted strings name the field and method
    // in the error raised when the id is missing from the layout or has the wrong type.
    View view;
    target.stbOrder = Utils.findRequiredViewAsType(source, R.id.stb_order, "field 'stbOrder'", SideTabBar.class);
    view = Utils.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus' and method 'orderStatus'");
    target.tvOrderStatus = Utils.castView(view, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    orderStatusClick = view;
    // Butterknife's debouncing listener ignores further taps until the main thread runs its next
    // posted task, so a quick double tap calls orderStatus once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderStatus();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'date'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    dateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.date();
      }
    });
    // The id tv_all_subordinate feeds the field tvType and the method allSubordinate, so renaming
    // either one in the fragment must be matched here.
    view = Utils.findRequiredView(source, R.id.tv_all_subordinate, "field 'tvType' and method 'allSubordinate'");
    target.tvType = Utils.castView(view, R.id.tv_all_subordinate, "field 'tvType'", TextView.class);
    allSubordinateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allSubordinate();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search_btn, "field 'imgSearch' and method 'search'");
    target.imgSearch = Utils.castView(view, R.id.img_search_btn, "field 'imgSearch'", ImageView.class);
    searchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    // viewTop is bound as a plain View, with no cast and no listener.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    view = Utils.findRequiredView(source, R.id.tv_salesman, "field 'tvSalesman' and method 'salesman'");
    target.tvSalesman = Utils.castView(view, R.id.tv_salesman, "field 'tvSalesman'", TextView.class);
    salesmanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.salesman();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This guard catches a repeated unbind, because the last step below clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.stbOrder = null;
    target.tvOrderStatus = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvDate = null;
    target.tvType = null;
    target.imgSearch = null;
    target.viewTop = null;
    target.tvSalesman = null;

    // The listeners are removed because each anonymous listener captures target, and a view that
    // outlives the fragment would otherwise keep it reachable.
    orderStatusClick.setOnClickListener(null);
    orderStatusClick = null;
    dateClick.setOnClickListener(null);
    dateClick = null;
    allSubordinateClick.setOnClickListener(null);
    allSubordinateClick = null;
    searchClick.setOnClickListener(null);
    searchClick = null;
    salesmanClick.setOnClickListener(null);
    salesmanClick = null;

    this.target = null;
  }
}
