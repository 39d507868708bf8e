/*
 * Attaches a SureCancleDialog to its views. Title and message are only looked up and stored, while
 * cancel, confirm and the close icon also get debouncing click listeners: cancel and the icon both
 * call cloase, and confirm calls sure. unbind reverses this once by clearing the dialog's five
 * view fields, removing the three listeners and releasing the target, and it throws if the
 * bindings were already cleared.
 */
package com.torrirel.cigarette.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class SureCancleDialog_ViewBinding<T extends SureCancleDialog> implements Unbinder {
  protected T target;

  /**
   * Only the three clickable views are held here, so unbind can still detach their listeners after
   * the target's fields have been nulled.
   */
  private View tvCancelView;

  private View tvSureView;

  private View ivCloseView;

  public SureCancleDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup raises IllegalStateException if the ID is absent or the view has the wrong type,
    // so a layout missing any of these IDs fails during binding.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'cloase'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cloase();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'sure'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'cloase'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cloase();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvDes = null;
    target.tvCancel = null;
    target.tvSure = null;
    target.ivClose = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;

    this.target = null;
  }
}
