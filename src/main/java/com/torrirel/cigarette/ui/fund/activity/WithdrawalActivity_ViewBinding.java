/*
 * Looks up the withdrawal screen's views by id in the source view and stores them in the target
 * activity's fields, and wires the tv_all and tv_sure taps to the activity's all() and sure()
 * methods. unbind() reverses this: it nulls each view field, removes both click listeners and
 * drops the target, so a second unbind() throws IllegalStateException.
 */
package com.torrirel.cigarette.ui.fund.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class WithdrawalActivity_ViewBinding<T extends WithdrawalActivity> implements Unbinder {
  protected T target;

  /**
   * Kept beside target.tvAll so that unbind() can still remove the listener after the target's
   * field has been nulled.
   */
  private View tvAllView;

  private View tvSureView;

  public WithdrawalActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    // findRequiredView throws if the id is missing, with the field and the method named in the
    // message; the view is cast as a separate step because the same view also gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'all'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    // The debouncing listener guards against rapid repeat taps, so a quick double tap does not run
    // all() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.all();
      }
    });
    target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    target.tvArrival = Utils.findRequiredViewAsType(source, R.id.tv_arrival, "field 'tvArrival'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'sure'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind() has already run, so a repeated call fails here before it
    // reaches the listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBalance = null;
    target.tvBank = null;
    target.etMoney = null;
    target.tvAll = null;
    target.tvCharge = null;
    target.tvArrival = null;
    target.tvSure = null;

    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;

    this.target = null;
  }
}
