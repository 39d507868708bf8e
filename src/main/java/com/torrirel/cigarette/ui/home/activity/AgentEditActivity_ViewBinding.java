/*
 * Connects AgentEditActivity's annotated fields to the views in its layout and sends four clicks
 * to its handlers. The constructor looks up each view id inside source, casts the view to the
 * field's type and stores it on the target. A lookup fails with an exception naming the field when
 * the id is missing or the type does not match. The salesman row, the pca row, the address button
 * and the save button get DebouncingOnClickListener instances that call associateSalesman, pca,
 * location and save. Those four views are kept in fields so unbind can detach them; unbind clears
 * every field and listener, and a second call throws.
 */
package com.torrirel.cigarette.ui.home.activity;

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
 * T lets the binding accept AgentEditActivity or any subclass of it.
 */
public class AgentEditActivity_ViewBinding<T extends AgentEditActivity> implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  protected T target;

  /**
   * Holds the salesman row so unbind can remove its click listener; the next three fields do the
   * same for the pca row, the address button and the save button.
   */
  private View view2131297006;

  private View view2131297159;

  private View view2131296521;

  private View view2131296555;

  public AgentEditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    target.viewStatus = Utils.findRequiredViewAsType(source, R.id.view_status, "field 'viewStatus'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
    target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.accountBg = Utils.findRequiredViewAsType(source, R.id.account_bg, "field 'accountBg'", ImageView.class);
    target.editAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", EditText.class);
    target.imgTwo = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'imgTwo'", ImageView.class);
    target.editCreditLine = Utils.findRequiredViewAsType(source, R.id.edit_credit_line, "field 'editCreditLine'", EditText.class);
    // Fields of type View need no cast, so findRequiredView is used directly.
    target.viewOne = Utils.findRequiredView(source, R.id.view_one, "field 'viewOne'");
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.editFrozenAmount = Utils.findRequiredViewAsType(source, R.id.edit_frozen_amount, "field 'editFrozenAmount'", EditText.class);
    target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.imgThree = Utils.findRequiredViewAsType(source, R.id.img_three, "field 'imgThree'", ImageView.class);
    target.editContactsName = Utils.findRequiredViewAsType(source, R.id.edit_contacts_name, "field 'editContactsName'", EditText.class);
    target.viewThree = Utils.findRequiredView(source, R.id.view_three, "field 'viewThree'");
    target.editPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edit_phone_number, "field 'editPhoneNumber'", EditText.class);
    target.viewFour = Utils.findRequiredView(source, R.id.view_four, "field 'viewFour'");
    // The description names both the field and the handler, so a missing view is reported against
    // both.
    view = Utils.findRequiredView(source, R.id.tv_associate_salesman, "field 'tvAssociateSalesman' and method 'associateSalesman'");
    target.tvAssociateSalesman = Utils.castView(view, R.id.tv_associate_salesman, "field 'tvAssociateSalesman'", TextView.class);
    view2131297006 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap does not open two salesman requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.associateSalesman();
      }
    });
    target.imgFour = Utils.findRequiredViewAsType(source, R.id.img_four, "field 'imgFour'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_p_c_a, "field 'tvPCA' and method 'pca'");
    target.tvPCA = Utils.castView(view, R.id.tv_p_c_a, "field 'tvPCA'", TextView.class);
    view2131297159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pca();
      }
    });
    target.viewFive = Utils.findRequiredView(source, R.id.view_five, "field 'viewFive'");
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_address_btn, "field 'imgAddressBtn' and method 'location'");
    target.imgAddressBtn = Utils.castView(view, R.id.img_address_btn, "field 'imgAddressBtn'", ImageView.class);
    view2131296521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.location();
      }
    });
    target.viewSix = Utils.findRequiredView(source, R.id.view_six, "field 'viewSix'");
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    view = Utils.findRequiredView(source, R.id.img_save_btn, "field 'imgSaveBtn' and method 'save'");
    target.imgSaveBtn = Utils.castView(view, R.id.img_save_btn, "field 'imgSaveBtn'", ImageView.class);
    view2131296555 = view;
    // A rapid second tap on save is dropped as well, so one double tap does not start two save
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'editRemark'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind on a binding that is already released throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the views be freed along with the layout; a handler running after
    // this would find null views.
    target.viewStatus = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvCommit = null;
    target.flTitle = null;
    target.imgOne = null;
    target.editName = null;
    target.accountBg = null;
    target.editAccount = null;
    target.imgTwo = null;
    target.editCreditLine = null;
    target.viewOne = null;
    target.tvOne = null;
    target.editFrozenAmount = null;
    target.viewTwo = null;
    target.tvTwo = null;
    target.imgThree = null;
    target.editContactsName = null;
    target.viewThree = null;
    target.editPhoneNumber = null;
    target.viewFour = null;
    target.tvAssociateSalesman = null;
    target.imgFour = null;
    target.tvPCA = null;
    target.viewFive = null;
    target.tvAddress = null;
    target.imgAddressBtn = null;
    target.viewSix = null;
    target.viewBottom = null;
    target.imgSaveBtn = null;
    target.editRemark = null;

    // Listeners are removed before the references are dropped, so the views can no longer call
    // back into the activity.
    view2131297006.setOnClickListener(null);
    view2131297006 = null;
    view2131297159.setOnClickListener(null);
    view2131297159 = null;
    view2131296521.setOnClickListener(null);
    view2131296521 = null;
    view2131296555.setOnClickListener(null);
    view2131296555 = null;

    // Clearing target last makes the check at the top of unbind catch any later call.
    this.target = null;
  }
}
