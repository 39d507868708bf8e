/*
 * Connects a SureCancleClickDialog to its inflated views. The constructor finds each view by ID
 * under source, stores it in the dialog's field, and wires the message, cancel and confirm views
 * to des, cloase and sure through debouncing click listeners. unbind undoes this once: it clears
 * the dialog fields, detaches the listeners and drops the target, and a second call throws.
 */
package com.torrirel.cigarette.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class SureCancleClickDialog_ViewBinding<T extends SureCancleClickDialog> implements Unbinder {
  protected T target;

  /**
   * Clickable views are held here as well as on the target because unbind nulls the target's
   * fields and still needs these views afterwards to remove their listeners.
   */
  private View tvDesView;

  private View tvCancelView;

  private View tvSureView;

  public SureCancleClickDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing view, or one that is not a TextView, raises IllegalStateException naming the
    // field, so a layout without these IDs fails at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_des, "field 'tvDes' and method 'des'");
    target.tvDes = Utils.castView(view, R.id.tv_des, "field 'tvDes'", TextView.class);
    tvDesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.des();
      }
    });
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
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvDes = null;
    target.tvCancel = null;
    target.tvSure = null;

    tvDesView.setOnClickListener(null);
    tvDesView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;

    this.target = null;
  }
}
