/*
 * Butter Knife view binding for StoreManagementDetailsActivity. The constructor looks up each view
 * by id in the source view and assigns it to the matching field on the activity. Only the edit
 * image also gets a click handler, which routes to the activity's edit(). unbind() undoes all of
 * this once: it nulls the fields, detaches that listener and drops the target. A second call
 * throws instead of acting again.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.support.constraint.Group;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

/**
 * Bound to one activity instance from construction until unbind(); the target field doubles as the
 * "still bound" flag.
 */
public class StoreManagementDetailsActivity_ViewBinding<T extends StoreManagementDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the edit image as a plain View so unbind() can detach its click listener after the
   * activity's own imgEdit field has been nulled.
   */
  private View imgEditView;

  public StoreManagementDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class, so a layout change that drops or retypes any of these views fails here at bind
    // time.
    target.viewStatus = Utils.findRequiredViewAsType(source, R.id.view_status, "field 'viewStatus'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
    target.ivBasicBg = Utils.findRequiredViewAsType(source, R.id.iv_basic_bg, "field 'ivBasicBg'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvSalesman = Utils.findRequiredViewAsType(source, R.id.tv_salesman, "field 'tvSalesman'", TextView.class);
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    target.tvPca = Utils.findRequiredViewAsType(source, R.id.tv_pca, "field 'tvPca'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvRent = Utils.findRequiredViewAsType(source, R.id.tv_rent, "field 'tvRent'", TextView.class);
    target.ivIdBg = Utils.findRequiredViewAsType(source, R.id.iv_id_bg, "field 'ivIdBg'", ImageView.class);
    target.tvSs = Utils.findRequiredViewAsType(source, R.id.tv_ss, "field 'tvSs'", TextView.class);
    target.tvHangye = Utils.findRequiredViewAsType(source, R.id.tv_hangye, "field 'tvHangye'", TextView.class);
    target.ivLimitBg = Utils.findRequiredViewAsType(source, R.id.iv_limit_bg, "field 'ivLimitBg'", ImageView.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    target.tvFreeze = Utils.findRequiredViewAsType(source, R.id.tv_freeze, "field 'tvFreeze'", TextView.class);
    // viewBottom is looked up without a cast, so any View type under this id is accepted.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.ivShopIcon = Utils.findRequiredViewAsType(source, R.id.iv_shop_icon, "field 'ivShopIcon'", ImageView.class);
    View view;
    // This view serves both a field and the edit() handler, so it is found once and then cast,
    // rather than looked up twice; the description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.img_edit, "field 'imgEdit' and method 'edit'");
    target.imgEdit = Utils.castView(view, R.id.img_edit, "field 'imgEdit'", ImageView.class);
    imgEditView = view;
    // The debouncing listener collapses rapid repeated taps into a single edit() call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit();
      }
    });
    // A constraint-layout Group, which lets the activity show or hide several edit-related views
    // through one field.
    target.groupEdit = Utils.findRequiredViewAsType(source, R.id.group_edit, "field 'groupEdit'", Group.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.llReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'llReason'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Makes unbind() one-shot: after the first call target is null and any further call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewStatus = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvCommit = null;
    target.flTitle = null;
    target.ivBasicBg = null;
    target.tvShopName = null;
    target.tvCode = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvSalesman = null;
    target.ivShopBg = null;
    target.tvPca = null;
    target.tvAddress = null;
    target.tvArea = null;
    target.tvRent = null;
    target.ivIdBg = null;
    target.tvSs = null;
    target.tvHangye = null;
    target.ivLimitBg = null;
    target.tvLimit = null;
    target.tvFreeze = null;
    target.viewBottom = null;
    target.imgDelete = null;
    target.ivShopIcon = null;
    target.imgEdit = null;
    target.groupEdit = null;
    target.tvRemark = null;
    target.tvReason = null;
    target.llReason = null;

    // Removing the listener releases the anonymous class that captured the activity, so the view
    // no longer holds a reference to it.
    imgEditView.setOnClickListener(null);
    imgEditView = null;

    // Clearing target last arms the guard above for any later call.
    this.target = null;
  }
}
