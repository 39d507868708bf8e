/*
 * Connects MultipleShopDetailsActivity's view fields to the views in its layout, and routes taps
 * on the delete and edit images to its delete() and edit() methods. The constructor looks up each
 * id under source and assigns the result to the matching field on target. unbind reverses this by
 * nulling those fields and detaching both click listeners. The constructor must run before the
 * activity touches any view field, and unbind may be called only once.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class MultipleShopDetailsActivity_ViewBinding<T extends MultipleShopDetailsActivity> implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Kept so unbind can detach the listener from the same view instance it was set on.
   */
  private View viewDelete;

  private View viewEdit;

  public MultipleShopDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view has another type,
    // so a layout change fails at bind time rather than leaving a null field for later.
    target.viewStatus = Utils.findRequiredViewAsType(source, R.id.view_status, "field 'viewStatus'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
    target.tvAgentNumber = Utils.findRequiredViewAsType(source, R.id.tv_agent_number, "field 'tvAgentNumber'", TextView.class);
    target.tvAgentName = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'tvAgentName'", TextView.class);
    target.tvAccountInfo = Utils.findRequiredViewAsType(source, R.id.tv_account_info, "field 'tvAccountInfo'", TextView.class);
    // Plain View lookups need no cast, since these fields are typed as View.
    target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
    target.tvContactsName = Utils.findRequiredViewAsType(source, R.id.tv_contacts_name, "field 'tvContactsName'", TextView.class);
    target.tvContactsPhone = Utils.findRequiredViewAsType(source, R.id.tv_contacts_phone, "field 'tvContactsPhone'", TextView.class);
    target.tvAssociateSalesman = Utils.findRequiredViewAsType(source, R.id.tv_associate_salesman, "field 'tvAssociateSalesman'", TextView.class);
    target.tvHangye = Utils.findRequiredViewAsType(source, R.id.tv_hangye, "field 'tvHangye'", TextView.class);
    target.viewThree = Utils.findRequiredView(source, R.id.view_three, "field 'viewThree'");
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    // One lookup serves both the field and the click handler; the description string names both so
    // the error message covers either use.
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'delete'");
    target.imgDelete = Utils.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    viewDelete = view;
    // The debouncing listener drops a repeated tap that arrives before clicks are re-enabled on
    // the main thread, so a quick double tap opens one delete dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_edit, "field 'imgEdit' and method 'edit'");
    target.imgEdit = Utils.castView(view, R.id.img_edit, "field 'imgEdit'", ImageView.class);
    viewEdit = view;
    // Edit is wired the same way, so a quick double tap starts the edit screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewStatus = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvCommit = null;
    target.flTitle = null;
    target.tvAgentNumber = null;
    target.tvAgentName = null;
    target.tvAccountInfo = null;
    target.viewTwo = null;
    target.tvContactsName = null;
    target.tvContactsPhone = null;
    target.tvAssociateSalesman = null;
    target.tvHangye = null;
    target.viewThree = null;
    target.tvAddress = null;
    target.viewBottom = null;
    target.imgDelete = null;
    target.imgEdit = null;

    // Detaching the listeners drops their references to target, so the views no longer hold the
    // activity.
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewEdit.setOnClickListener(null);
    viewEdit = null;

    this.target = null;
  }
}
