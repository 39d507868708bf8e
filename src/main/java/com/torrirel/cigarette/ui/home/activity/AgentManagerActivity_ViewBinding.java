/*
 * Binds AgentManagerActivity's view fields from the inflated layout through Butter Knife's Utils
 * lookups. It routes clicks on iv_menu, tv_time, tv_super and iv_search to create, time, oneSon
 * and search. The constructor must run before the activity uses any field. unbind nulls those
 * fields, detaches the four listeners and clears the target; a second unbind call throws.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AgentManagerActivity_ViewBinding<T extends AgentManagerActivity> implements Unbinder {
  protected T target;

  /**
   * Click-target views are kept so unbind can detach their listeners later.
   */
  private View view2131296625;

  private View view2131297241;

  private View view2131297234;

  private View view2131296639;

  public AgentManagerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is absent or of another
    // type.
    target.viewStatus = Utils.findRequiredViewAsType(source, R.id.view_status, "field 'viewStatus'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // iv_menu is both a field and a click target, so it is looked up once and then cast to
    // ImageView.
    view2131296625 = Utils.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'create'");
    target.ivMenu = Utils.castView(view2131296625, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    // DebouncingOnClickListener drops rapid repeated clicks, so one tap calls create once.
    view2131296625.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.create();
      }
    });
    view2131297241 = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'time'");
    target.tvTime = Utils.castView(view2131297241, R.id.tv_time, "field 'tvTime'", TextView.class);
    view2131297241.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.time();
      }
    });
    // Tapping tv_super opens the superior-agent picker through oneSon.
    view2131297234 = Utils.findRequiredView(source, R.id.tv_super, "field 'tvSuper' and method 'oneSon'");
    target.tvSuper = Utils.castView(view2131297234, R.id.tv_super, "field 'tvSuper'", TextView.class);
    view2131297234.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oneSon();
      }
    });
    target.rvAgent = Utils.findRequiredViewAsType(source, R.id.rv_agent, "field 'rvAgent'", RecyclerView.class);
    // frameLayout is bound to fl_title; search anchors its popup to this view.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'frameLayout'", FrameLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // iv_search is bound only for its click and has no field on the activity.
    view2131296639 = Utils.findRequiredView(source, R.id.iv_search, "method 'search'");
    view2131296639.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against calling unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to the views once they are unbound.
    target.viewStatus = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivMenu = null;
    target.tvTime = null;
    target.tvSuper = null;
    target.rvAgent = null;
    target.frameLayout = null;
    target.refreshLayout = null;

    // Each listener is removed before its reference is cleared, so no click reaches the target
    // after unbind.
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131297241.setOnClickListener(null);
    view2131297241 = null;
    view2131297234.setOnClickListener(null);
    view2131297234 = null;
    view2131296639.setOnClickListener(null);
    view2131296639 = null;

    this.target = null;
  }
}
