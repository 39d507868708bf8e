/*
 * Attaches a SureDialog to its three text views and sends confirm-button clicks, through a
 * debouncing listener, to sure. unbind clears those fields and the listener once, and throws if it
 * is called again.
 */
package com.torrirel.cigarette.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class SureDialog_ViewBinding<T extends SureDialog> implements Unbinder {
  protected T target;

  /**
   * Kept separately so unbind can still remove the listener after the target's tvSure has been
   * nulled.
   */
  private View tvSureView;

  public SureDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing ID, or a view that is not a TextView, raises IllegalStateException at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvDes = null;
    target.tvSure = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;

    this.target = null;
  }
}
