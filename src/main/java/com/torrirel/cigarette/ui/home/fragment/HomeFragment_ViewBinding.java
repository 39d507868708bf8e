/*
 * Binds HomeFragment's views in Butter Knife's generated style. The constructor finds each
 * required view in the inflated layout, casts it, stores it in the fragment's package-private
 * fields, and attaches debouncing click listeners that call lookMore and message. unbind reverses
 * all of this: it nulls every field, detaches both listeners and clears target, so it can run only
 * once.
 */
package com.torrirel.cigarette.ui.home.fragment;

import android.support.constraint.Group;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

import lecho.lib.hellocharts.view.ColumnChartView;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View lookMoreView;

  private View messageView;

  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivChartBg = Utils.findRequiredViewAsType(source, R.id.iv_chart_bg, "field 'ivChartBg'", ImageView.class);
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    // A view that is both a field and a click target is looked up once, with a description that
    // names the method, and then cast separately for the field.
    view = Utils.findRequiredView(source, R.id.iv_look_more, "field 'ivLookMore' and method 'lookMore'");
    target.ivLookMore = Utils.castView(view, R.id.iv_look_more, "field 'ivLookMore'", ImageView.class);
    lookMoreView = view;
    // Butter Knife's DebouncingOnClickListener drops further clicks until it re-enables itself on
    // the next main-thread post, so a quick double tap opens only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookMore();
      }
    });
    target.tvTodaySellMoney = Utils.findRequiredViewAsType(source, R.id.tv_today_sell_money, "field 'tvTodaySellMoney'", TextView.class);
    target.tvTodayReceiveMoney = Utils.findRequiredViewAsType(source, R.id.tv_today_receive_money, "field 'tvTodayReceiveMoney'", TextView.class);
    target.tvGoodsManager = Utils.findRequiredViewAsType(source, R.id.tv_goods_manager, "field 'tvGoodsManager'", TextView.class);
    target.tvOrganizationManager = Utils.findRequiredViewAsType(source, R.id.tv_organization_manager, "field 'tvOrganizationManager'", TextView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.columnChartView = Utils.findRequiredViewAsType(source, R.id.column, "field 'columnChartView'", ColumnChartView.class);
    target.tvPop = Utils.findRequiredViewAsType(source, R.id.tv_pop, "field 'tvPop'", TextView.class);
    target.rvOrganization = Utils.findRequiredViewAsType(source, R.id.rv_organization, "field 'rvOrganization'", RecyclerView.class);
    target.rvGoodsManager = Utils.findRequiredViewAsType(source, R.id.rv_goods_manager, "field 'rvGoodsManager'", RecyclerView.class);
    target.groupTop = Utils.findRequiredViewAsType(source, R.id.group_top, "field 'groupTop'", Group.class);
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'imgMsg' and method 'message'");
    target.imgMsg = Utils.castView(view, R.id.iv_message, "field 'imgMsg'", ImageView.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws instead of passing silently, because every field below would already be
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTop = null;
    target.tvTitle = null;
    target.ivChartBg = null;
    target.tvToday = null;
    target.ivLookMore = null;
    target.tvTodaySellMoney = null;
    target.tvTodayReceiveMoney = null;
    target.tvGoodsManager = null;
    target.tvOrganizationManager = null;
    target.scroll = null;
    target.columnChartView = null;
    target.tvPop = null;
    target.rvOrganization = null;
    target.rvGoodsManager = null;
    target.groupTop = null;
    target.imgMsg = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the fragment.
    lookMoreView.setOnClickListener(null);
    lookMoreView = null;
    messageView.setOnClickListener(null);
    messageView = null;

    this.target = null;
  }
}
