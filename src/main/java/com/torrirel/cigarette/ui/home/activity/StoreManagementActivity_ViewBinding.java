/*
 * Connects the store management screen's layout to StoreManagementActivity: the constructor finds
 * each required view in the source, casts it into the matching target field, and attaches
 * debouncing click listeners that call the target's time, create, oneSon, store and search
 * methods. The views with listeners are also kept in this object's fields. unbind nulls every
 * target view field, detaches and forgets those listeners, then clears target, so it can run only
 * once.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreManagementActivity_ViewBinding<T extends StoreManagementActivity> implements Unbinder {
  protected T target;

  /**
   * These fields hold the clicked views only so unbind can detach their listeners; they are never
   * read otherwise.
   */
  private View view2131297051;

  private View view2131296546;

  private View view2131296998;

  private View view2131297232;

  private View view2131296639;

  public StoreManagementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    // findRequiredView fails with the quoted description if the layout lacks the view; the found
    // view is both cast into tvDate and given the time handler.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'time'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    view2131297051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.time();
      }
    });
    target.viewStatus = Utils.findRequiredViewAsType(source, R.id.view_status, "field 'viewStatus'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The management image is stored in imgManagement and its clicks call create, which opens the
    // create screen.
    view = Utils.findRequiredView(source, R.id.img_management, "field 'imgManagement' and method 'create'");
    target.imgManagement = Utils.castView(view, R.id.img_management, "field 'imgManagement'", ImageView.class);
    view2131296546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.create();
      }
    });
    target.linerToolbar = Utils.findRequiredViewAsType(source, R.id.liner_toolbar, "field 'linerToolbar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_agent, "field 'tvAgent' and method 'oneSon'");
    target.tvAgent = Utils.castView(view, R.id.tv_agent, "field 'tvAgent'", TextView.class);
    view2131296998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oneSon();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store, "field 'tvStore' and method 'store'");
    target.tvStore = Utils.castView(view, R.id.tv_store, "field 'tvStore'", TextView.class);
    view2131297232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The search icon gets no target field; it is looked up only to attach the search handler.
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
    // A repeated unbind finds target already null and throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.recyclerView = null;
    target.tvDate = null;
    target.viewStatus = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.imgManagement = null;
    target.linerToolbar = null;
    target.tvAgent = null;
    target.tvStore = null;
    target.refreshLayout = null;

    // Listeners are removed before the views are forgotten, so the views no longer reference the
    // anonymous listeners that hold the target.
    view2131297051.setOnClickListener(null);
    view2131297051 = null;
    view2131296546.setOnClickListener(null);
    view2131296546 = null;
    view2131296998.setOnClickListener(null);
    view2131296998 = null;
    view2131297232.setOnClickListener(null);
    view2131297232 = null;
    view2131296639.setOnClickListener(null);
    view2131296639 = null;

    this.target = null;
  }
}
