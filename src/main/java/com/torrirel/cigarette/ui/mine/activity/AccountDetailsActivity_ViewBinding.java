/*
 * Binds the six account-detail TextViews by id into the activity's fields and clears them again on
 * unbind; the activity fields are package-visible so this class can assign them directly.
 */
package com.torrirel.cigarette.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class AccountDetailsActivity_ViewBinding<T extends AccountDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup needs a view with that id and of type TextView; the quoted field name is used in
   * the error message when either check fails.
   */
  public AccountDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvAgentNumber = Utils.findRequiredViewAsType(source, R.id.tv_agent_number, "field 'tvAgentNumber'", TextView.class);
    target.tvAgentName = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'tvAgentName'", TextView.class);
    target.tvContactsName = Utils.findRequiredViewAsType(source, R.id.tv_contacts_name, "field 'tvContactsName'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.tvContactAddress = Utils.findRequiredViewAsType(source, R.id.tv_contact_address, "field 'tvContactAddress'", TextView.class);
    target.tvAssociateSalesman = Utils.findRequiredViewAsType(source, R.id.tv_associate_salesman, "field 'tvAssociateSalesman'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is already null; nulling the fields drops the
    // activity's references to its views.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAgentNumber = null;
    target.tvAgentName = null;
    target.tvContactsName = null;
    target.tvPhoneNumber = null;
    target.tvContactAddress = null;
    target.tvAssociateSalesman = null;

    this.target = null;
  }
}
