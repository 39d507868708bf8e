/*
 * Links a CreateDealerActivity to the views of its layout, and later undoes that link. The
 * constructor looks up each view by id inside the given source view and writes it into the
 * matching target field. For thirteen clickable views it also keeps the view in a private field
 * and attaches a debounced listener that calls one target method. unbind reverses this: it nulls
 * the same thirty-five target fields, detaches each stored listener and drops the target. So it
 * must follow the constructor and can succeed only once per instance.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.support.constraint.Group;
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

/**
 * The type parameter lets the same binding fill the fields of a subclass of CreateDealerActivity,
 * since every access goes through T.
 */
public class CreateDealerActivity_ViewBinding<T extends CreateDealerActivity> implements Unbinder {
  /**
   * Stays set from construction until unbind, which nulls it; a null here is how unbind knows the
   * bindings are already cleared.
   */
  protected T target;

  /**
   * This and the twelve View fields below hold the clickable views, so unbind can remove their
   * listeners without searching the layout again.
   */
  private View shopView;

  private View personalView;

  private View pcaView;

  private View locationView;

  private View hangyeView;

  private View yyzzView;

  private View mtzView;

  private View dnzView;

  private View spclView;

  private View salesmanView;

  private View saveView;

  private View frontView;

  private View reverseView;

  /**
   * Each lookup searches only inside source. A required id that is absent, or a view of the wrong
   * class, makes the ButterKnife helper throw, and the quoted description string names the field
   * in that error.
   */
  public CreateDealerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a field and a click listener; it is
    // overwritten at each such lookup.
    View view;
    target.viewStatus = Utils.findRequiredViewAsType(source, R.id.view_status, "field 'viewStatus'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
    // One lookup serves both the field and the listener: castView checks the found view against
    // TextView for the field, and the same view object is then kept and given the listener. The
    // description names both the field and the method, so a failure points at both.
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'chooseShop'");
    target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", TextView.class);
    shopView = view;
    // A DebouncingOnClickListener drops a second tap that arrives before the first one has been
    // handled, so a quick double tap runs chooseShop once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by the anonymous listener. The
        // listener therefore holds the activity until it is removed from the view.
        target.chooseShop();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personal, "field 'tvPersonal' and method 'choosePersonal'");
    target.tvPersonal = Utils.castView(view, R.id.tv_personal, "field 'tvPersonal'", TextView.class);
    personalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosePersonal();
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", EditText.class);
    // Same find, cast, keep and listen sequence as tv_shop; a tap calls pca on the activity.
    view = Utils.findRequiredView(source, R.id.tv_p_c_a, "field 'tvPCA' and method 'pca'");
    target.tvPCA = Utils.castView(view, R.id.tv_p_c_a, "field 'tvPCA'", TextView.class);
    pcaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pca();
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", TextView.class);
    // The location icon is bound as an ImageView field and also routes its taps to location.
    view = Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'location'");
    target.ivLocation = Utils.castView(view, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.location();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hangye, "field 'tvHangye' and method 'profession'");
    target.tvHangye = Utils.castView(view, R.id.tv_hangye, "field 'tvHangye'", TextView.class);
    hangyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profession();
      }
    });
    // The four image views iv_yyzz, iv_mtz, iv_dnz and iv_spcl follow the same pattern, each
    // calling the target method of the same name.
    view = Utils.findRequiredView(source, R.id.iv_yyzz, "field 'ivYyzz' and method 'yyzz'");
    target.ivYyzz = Utils.castView(view, R.id.iv_yyzz, "field 'ivYyzz'", ImageView.class);
    yyzzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yyzz();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mtz, "field 'ivMtz' and method 'mtz'");
    target.ivMtz = Utils.castView(view, R.id.iv_mtz, "field 'ivMtz'", ImageView.class);
    mtzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mtz();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dnz, "field 'ivDnz' and method 'dnz'");
    target.ivDnz = Utils.castView(view, R.id.iv_dnz, "field 'ivDnz'", ImageView.class);
    dnzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dnz();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_spcl, "field 'ivSpcl' and method 'spcl'");
    target.ivSpcl = Utils.castView(view, R.id.iv_spcl, "field 'ivSpcl'", ImageView.class);
    spclView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.spcl();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_salesman, "field 'tvSalesman' and method 'chooseSalesman'");
    target.tvSalesman = Utils.castView(view, R.id.tv_salesman, "field 'tvSalesman'", TextView.class);
    salesmanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseSalesman();
      }
    });
    // These three EditTexts only get fields; no listener is attached, so nothing is kept in a
    // private View field for them.
    target.etLimit = Utils.findRequiredViewAsType(source, R.id.et_limit, "field 'etLimit'", EditText.class);
    target.etFreeze = Utils.findRequiredViewAsType(source, R.id.et_freeze, "field 'etFreeze'", EditText.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    // A tap on tv_save calls save; its view is kept in saveView so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'save'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    // The constraint-layout Groups are bound as plain fields with no click handling.
    target.groupShop = Utils.findRequiredViewAsType(source, R.id.group_shop, "field 'groupShop'", Group.class);
    target.groupPersonal = Utils.findRequiredViewAsType(source, R.id.group_personal, "field 'groupPersonal'", Group.class);
    // iv_front and iv_reverse call front and reverse; their labels tv_front and tv_reverse are
    // bound further down as plain TextViews.
    view = Utils.findRequiredView(source, R.id.iv_front, "field 'ivFront' and method 'front'");
    target.ivFront = Utils.castView(view, R.id.iv_front, "field 'ivFront'", ImageView.class);
    frontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.front();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reverse, "field 'ivReverse' and method 'reverse'");
    target.ivReverse = Utils.castView(view, R.id.iv_reverse, "field 'ivReverse'", ImageView.class);
    reverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reverse();
      }
    });
    // Every lookup stands on its own, so the order of these label bindings does not matter. Each
    // one can still throw if its id is missing from source.
    target.tvFront = Utils.findRequiredViewAsType(source, R.id.tv_front, "field 'tvFront'", TextView.class);
    target.tvReverse = Utils.findRequiredViewAsType(source, R.id.tv_reverse, "field 'tvReverse'", TextView.class);
    target.tvYyzz = Utils.findRequiredViewAsType(source, R.id.tv_yyzz, "field 'tvYyzz'", TextView.class);
    target.tvMtz = Utils.findRequiredViewAsType(source, R.id.tv_mtz, "field 'tvMtz'", TextView.class);
    target.tvDnz = Utils.findRequiredViewAsType(source, R.id.tv_dnz, "field 'tvDnz'", TextView.class);
    target.tvSpcl = Utils.findRequiredViewAsType(source, R.id.tv_spcl, "field 'tvSpcl'", TextView.class);
    target.tvHangyeTips = Utils.findRequiredViewAsType(source, R.id.tv_hangye_tips, "field 'tvHangyeTips'", TextView.class);
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'editRemark'", EditText.class);
  }

  /**
   * Must run after the constructor has finished and only once. A later call finds target null and
   * throws.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // target was nulled at the end of an earlier unbind, so a repeated unbind fails here before it
    // touches any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields stops them from referring to views after unbinding. Any later
    // read of these fields in the activity gets null.
    target.viewStatus = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvCommit = null;
    target.flTitle = null;
    target.tvShop = null;
    target.tvPersonal = null;
    target.etName = null;
    target.etPhone = null;
    target.etShopName = null;
    target.tvPCA = null;
    target.etAddress = null;
    target.ivLocation = null;
    target.tvHangye = null;
    target.ivYyzz = null;
    target.ivMtz = null;
    target.ivDnz = null;
    target.ivSpcl = null;
    target.tvSalesman = null;
    target.etLimit = null;
    target.etFreeze = null;
    target.etAccount = null;
    target.tvSave = null;
    target.groupShop = null;
    target.groupPersonal = null;
    target.ivFront = null;
    target.ivReverse = null;
    target.tvFront = null;
    target.tvReverse = null;
    target.tvYyzz = null;
    target.tvMtz = null;
    target.tvDnz = null;
    target.tvSpcl = null;
    target.tvHangyeTips = null;
    target.editRemark = null;

    // Removing each anonymous listener breaks its captured reference to target. Otherwise a view
    // that outlives the binding would keep the activity reachable. Each stored field is nulled
    // right after, because it is no longer needed.
    shopView.setOnClickListener(null);
    shopView = null;
    personalView.setOnClickListener(null);
    personalView = null;
    pcaView.setOnClickListener(null);
    pcaView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    hangyeView.setOnClickListener(null);
    hangyeView = null;
    yyzzView.setOnClickListener(null);
    yyzzView = null;
    mtzView.setOnClickListener(null);
    mtzView = null;
    dnzView.setOnClickListener(null);
    dnzView = null;
    spclView.setOnClickListener(null);
    spclView = null;
    salesmanView.setOnClickListener(null);
    salesmanView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    frontView.setOnClickListener(null);
    frontView = null;
    reverseView.setOnClickListener(null);
    reverseView = null;

    this.target = null;
  }
}
