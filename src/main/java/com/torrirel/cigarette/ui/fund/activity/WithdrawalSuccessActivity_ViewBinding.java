/*
 * Connects WithdrawalSuccessActivity to its inflated layout by looking up eight required views by
 * id: the status image and seven text views for the amounts, status, holder, card number and time.
 * Each is cast to its declared type and stored in the activity's package-private field. unbind
 * sets all eight fields to null and drops the target, so any later use of those fields in the
 * activity sees null. A second unbind throws IllegalStateException.
 */
package com.torrirel.cigarette.ui.fund.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class WithdrawalSuccessActivity_ViewBinding<T extends WithdrawalSuccessActivity> implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  public WithdrawalSuccessActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup takes an id, a description used in its error message and the expected view
    // class.
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.tvActualMoney = Utils.findRequiredViewAsType(source, R.id.tv_actual_money, "field 'tvActualMoney'", TextView.class);
    target.tvWithdrawalMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_money, "field 'tvWithdrawalMoney'", TextView.class);
    target.tvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'tvServiceCharge'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tvBankNumber'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBg = null;
    target.tvActualMoney = null;
    target.tvWithdrawalMoney = null;
    target.tvServiceCharge = null;
    target.tvType = null;
    target.tvName = null;
    target.tvBankNumber = null;
    target.tvTime = null;

    this.target = null;
  }
}
