/*
 * Connects a CreateExclusiveActivity instance to its inflated views and removes that link again,
 * using ButterKnife's Unbinder contract. The constructor looks up every required view in source by
 * id, casts it and stores it in the target's fields. For nine views it also keeps the View in a
 * private field and attaches a DebouncingOnClickListener that forwards the click to a no-argument
 * method on target. unbind reverses all of this: it nulls every target field, detaches the nine
 * listeners and drops its own references. It may run only once, since a second call finds target
 * null and throws.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class CreateExclusiveActivity_ViewBinding<T extends CreateExclusiveActivity> implements Unbinder {
  /**
   * Held so unbind clears the same object that was populated; setting it to null at the end of
   * unbind is what marks the bindings as cleared.
   */
  protected T target;

  /**
   * Each ...ClickView field keeps the view that received a click listener, so unbind can call
   * setOnClickListener(null) on exactly that view; they are assigned in the constructor and read
   * only in unbind.
   */
  private View tvPcaClickView;

  private View ivLocationClickView;

  private View tvHangyeClickView;

  private View ivYyzzClickView;

  private View ivMtzClickView;

  private View ivDnzClickView;

  private View ivSpclClickView;

  private View tvSalesmanClickView;

  private View tvSaveClickView;

  public CreateExclusiveActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws rather than returning null when the id is absent from source
    // or the view is not of the given class, and the quoted text names the field in that error;
    // every lookup here is required, so the layout must contain all of these ids.
    target.viewStatus = Utils.findRequiredViewAsType(source, R.id.view_status, "field 'viewStatus'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
    target.rvExclusive = Utils.findRequiredViewAsType(source, R.id.rv_exclusive, "field 'rvExclusive'", RecyclerView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", EditText.class);
    // Scratch variable reused for each view that needs both a typed field and a click listener, so
    // each such view is looked up once and that same instance is cast, remembered and wired.
    View view;
    // The description names both the field and the method pca because this single lookup serves
    // both bindings.
    view = Utils.findRequiredView(source, R.id.tv_p_c_a, "field 'tvPCA' and method 'pca'");
    target.tvPCA = Utils.castView(view, R.id.tv_p_c_a, "field 'tvPCA'", TextView.class);
    tvPcaClickView = view;
    // DebouncingOnClickListener disables itself on a click and posts its re-enable to the main
    // thread, so a second click dispatched before that runs is dropped; the flag is shared by all
    // such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pca();
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'location'");
    target.ivLocation = Utils.castView(view, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    ivLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.location();
      }
    });
    target.etArea = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'etArea'", EditText.class);
    target.etRent = Utils.findRequiredViewAsType(source, R.id.et_rent, "field 'etRent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_hangye, "field 'tvHangye' and method 'profession'");
    target.tvHangye = Utils.castView(view, R.id.tv_hangye, "field 'tvHangye'", TextView.class);
    tvHangyeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profession();
      }
    });
    // Both Group fields are ConstraintLayout groups, through which the activity can change the
    // visibility of several views with one reference.
    target.groupShop = Utils.findRequiredViewAsType(source, R.id.group_shop, "field 'groupShop'", Group.class);
    target.groupPersonal = Utils.findRequiredViewAsType(source, R.id.group_personal, "field 'groupPersonal'", Group.class);
    target.ivFront = Utils.findRequiredViewAsType(source, R.id.iv_front, "field 'ivFront'", ImageView.class);
    target.ivReverse = Utils.findRequiredViewAsType(source, R.id.iv_reverse, "field 'ivReverse'", ImageView.class);
    // The four image views ivYyzz, ivMtz, ivDnz and ivSpcl follow the same pattern, each
    // forwarding its click to the target method of the same name in lowercase.
    view = Utils.findRequiredView(source, R.id.iv_yyzz, "field 'ivYyzz' and method 'yyzz'");
    target.ivYyzz = Utils.castView(view, R.id.iv_yyzz, "field 'ivYyzz'", ImageView.class);
    ivYyzzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yyzz();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mtz, "field 'ivMtz' and method 'mtz'");
    target.ivMtz = Utils.castView(view, R.id.iv_mtz, "field 'ivMtz'", ImageView.class);
    ivMtzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mtz();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dnz, "field 'ivDnz' and method 'dnz'");
    target.ivDnz = Utils.castView(view, R.id.iv_dnz, "field 'ivDnz'", ImageView.class);
    ivDnzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dnz();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_spcl, "field 'ivSpcl' and method 'spcl'");
    target.ivSpcl = Utils.castView(view, R.id.iv_spcl, "field 'ivSpcl'", ImageView.class);
    ivSpclClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.spcl();
      }
    });
    target.tvFront = Utils.findRequiredViewAsType(source, R.id.tv_front, "field 'tvFront'", TextView.class);
    target.tvReverse = Utils.findRequiredViewAsType(source, R.id.tv_reverse, "field 'tvReverse'", TextView.class);
    target.tvYyzz = Utils.findRequiredViewAsType(source, R.id.tv_yyzz, "field 'tvYyzz'", TextView.class);
    target.tvMtz = Utils.findRequiredViewAsType(source, R.id.tv_mtz, "field 'tvMtz'", TextView.class);
    target.tvDnz = Utils.findRequiredViewAsType(source, R.id.tv_dnz, "field 'tvDnz'", TextView.class);
    target.tvSpcl = Utils.findRequiredViewAsType(source, R.id.tv_spcl, "field 'tvSpcl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_salesman, "field 'tvSalesman' and method 'chooseSalesman'");
    target.tvSalesman = Utils.castView(view, R.id.tv_salesman, "field 'tvSalesman'", TextView.class);
    tvSalesmanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseSalesman();
      }
    });
    target.etLimit = Utils.findRequiredViewAsType(source, R.id.et_limit, "field 'etLimit'", EditText.class);
    target.etFreeze = Utils.findRequiredViewAsType(source, R.id.et_freeze, "field 'etFreeze'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'save'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    // This view comes from the edit_remark id, not an et_ id, so the field name and the layout id
    // differ; a search by field name will not find this layout entry.
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'etRemark'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the null check and every assignment below act on one value of the
    // field.
    T target = this.target;
    // Guards against a second unbind: after the first call this.target is null, so a repeat call
    // throws here instead of failing later on the already-nulled click view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every view field drops the activity's references to its old views; any activity
    // code that touches these fields after unbind will read null.
    target.viewStatus = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvCommit = null;
    target.flTitle = null;
    target.rvExclusive = null;
    target.etName = null;
    target.etPhone = null;
    target.etAccount = null;
    target.etShopName = null;
    target.tvPCA = null;
    target.etAddress = null;
    target.ivLocation = null;
    target.etArea = null;
    target.etRent = null;
    target.tvHangye = null;
    target.groupShop = null;
    target.groupPersonal = null;
    target.ivFront = null;
    target.ivReverse = null;
    target.ivYyzz = null;
    target.ivMtz = null;
    target.ivDnz = null;
    target.ivSpcl = null;
    target.tvFront = null;
    target.tvReverse = null;
    target.tvYyzz = null;
    target.tvMtz = null;
    target.tvDnz = null;
    target.tvSpcl = null;
    target.tvSalesman = null;
    target.etLimit = null;
    target.etFreeze = null;
    target.tvSave = null;
    target.etRemark = null;

    // Each listener is an anonymous class that captures target, so detaching it stops the views
    // from keeping the activity reachable and from calling its methods after unbind.
    tvPcaClickView.setOnClickListener(null);
    tvPcaClickView = null;
    ivLocationClickView.setOnClickListener(null);
    ivLocationClickView = null;
    tvHangyeClickView.setOnClickListener(null);
    tvHangyeClickView = null;
    ivYyzzClickView.setOnClickListener(null);
    ivYyzzClickView = null;
    ivMtzClickView.setOnClickListener(null);
    ivMtzClickView = null;
    ivDnzClickView.setOnClickListener(null);
    ivDnzClickView = null;
    ivSpclClickView.setOnClickListener(null);
    ivSpclClickView = null;
    tvSalesmanClickView.setOnClickListener(null);
    tvSalesmanClickView = null;
    tvSaveClickView.setOnClickListener(null);
    tvSaveClickView = null;

    // Cleared last; this is the value the guard at the top of unbind checks.
    this.target = null;
  }
}
