/*
 * Connects the order-upload dialog's confirm image to its handler: the constructor finds the
 * required view `iv_sure` in `source` and routes its clicks to `target.out()`, and `unbind`
 * detaches that listener and drops the references.
 */
package com.torrirel.cigarette.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class UploadOrderDialog_ViewBinding<T extends UploadOrderDialog> implements Unbinder {
  protected T target;

  private View ivSureView;

  public UploadOrderDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_sure, "method 'out'");
    ivSureView = view;
    // The debouncing listener ignores a click that arrives right after another one, so a quick
    // double tap calls `out()` only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.out();
      }
    });
  }

  @Override
  public void unbind() {
    // A second `unbind()` finds `target` already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    ivSureView.setOnClickListener(null);
    ivSureView = null;

    this.target = null;
  }
}
