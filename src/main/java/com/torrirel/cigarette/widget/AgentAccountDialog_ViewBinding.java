/*
 * Connects an AgentAccountDialog to its layout. The constructor looks up three TextViews by
 * resource id and stores them in the dialog's fields, then wires the tv_copy view so a click calls
 * the dialog's sure(). unbind() reverses this and may run only once, because it clears target and
 * a second call throws.
 */
package com.torrirel.cigarette.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class AgentAccountDialog_ViewBinding<T extends AgentAccountDialog> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind() can detach the click listener from the tv_copy view.
   */
  private View view2131297042;

  public AgentAccountDialog_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvPwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'tvPwd'", TextView.class);
    view2131297042 = Utils.findRequiredView(source, R.id.tv_copy, "method 'sure'");
    view2131297042.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sure();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAccountName = null;
    target.tvAccount = null;
    target.tvPwd = null;

    // The listener is removed before the reference is dropped, so the view no longer reaches the
    // dialog through the anonymous class.
    view2131297042.setOnClickListener(null);
    view2131297042 = null;

    this.target = null;
  }
}
