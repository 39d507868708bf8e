/*
 * Connects four views of an OperationalToolsActivity layout to its handler methods: tv_query_bind
 * to queryBind, tv_download to downloadCenter, tv_create_code to createQRCode and tv_search_goods
 * to search. The constructor looks up each view, which must exist, keeps it in a field and sets a
 * debouncing click listener. unbind() removes all four listeners, drops the stored views and
 * clears the target, after which another unbind throws.
 */
package com.torrirel.cigarette.ui.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class OperationalToolsActivity_ViewBinding<T extends OperationalToolsActivity> implements Unbinder {
  protected T target;

  /**
   * These four fields exist so unbind() can reach the same views and detach their listeners.
   */
  private View view2131297190;

  private View view2131297060;

  private View view2131297046;

  private View view2131297209;

  public OperationalToolsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local variable is reused for each lookup; the field assignment after each lookup is what
    // keeps that view reachable for unbind().
    View view;
    view = Utils.findRequiredView(source, R.id.tv_query_bind, "method 'queryBind'");
    view2131297190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.queryBind();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download, "method 'downloadCenter'");
    view2131297060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadCenter();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_code, "method 'createQRCode'");
    view2131297046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createQRCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_goods, "method 'search'");
    view2131297209 = view;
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

    view2131297190.setOnClickListener(null);
    view2131297190 = null;
    view2131297060.setOnClickListener(null);
    view2131297060 = null;
    view2131297046.setOnClickListener(null);
    view2131297046 = null;
    view2131297209.setOnClickListener(null);
    view2131297209 = null;

    this.target = null;
  }
}
