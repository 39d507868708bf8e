/*
 * Binds the corporate-account form. tv_bank_name is both a field and the trigger for bank(),
 * tv_save is both a field and the trigger for save(), and the three edit texts are fields only.
 * Both click listeners are debounced against rapid repeat taps. unbind() clears all five fields,
 * detaches both listeners through the views kept here and nulls target, so a second unbind()
 * throws IllegalStateException.
 */
package com.torrirel.cigarette.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class AddCorporateAccountActivity_ViewBinding<T extends AddCorporateAccountActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind() can still reach the view after target.tvBankName is nulled.
   */
  private View tvBankNameView;

  private View tvSaveView;

  public AddCorporateAccountActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName' and method 'bank'");
    target.tvBankName = Utils.castView(view, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    tvBankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bank();
      }
    });
    // Required lookups throw here if any of these ids is missing from the layout, rather than
    // leaving a null field to fail later.
    target.editBankNumber = Utils.findRequiredViewAsType(source, R.id.edit_bank_number, "field 'editBankNumber'", EditText.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editBranch = Utils.findRequiredViewAsType(source, R.id.edit_branch, "field 'editBranch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'save'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBankName = null;
    target.editBankNumber = null;
    target.editName = null;
    target.editBranch = null;
    target.tvSave = null;

    tvBankNameView.setOnClickListener(null);
    tvBankNameView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;

    this.target = null;
  }
}
