/*
 * Connects CalenderActivity's views. The constructor finds both pickers and the confirm button in
 * source, stores them in the activity's fields, and sends the button's clicks to sure(). unbind()
 * undoes this and may run only once, because it clears target and throws on a second call.
 */
package com.torrirel.cigarette.base;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class CalenderActivity_ViewBinding<T extends CalenderActivity> implements Unbinder {
  /**
   * Set to null by unbind; the null then marks the binding as already cleared.
   */
  protected T target;

  /**
   * The button view is kept here so that unbind can remove its listener after the activity's field
   * has been cleared.
   */
  private View tvSureView;

  public CalenderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the layout lacks this id or the view is not a
    // DatePicker, so a layout change surfaces at once rather than as a null later.
    target.dpStart = Utils.findRequiredViewAsType(source, R.id.dp_start, "field 'dpStart'", DatePicker.class);
    target.dpEnd = Utils.findRequiredViewAsType(source, R.id.dp_end, "field 'dpEnd'", DatePicker.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'sure'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    // The debouncing listener ignores further clicks until the main loop enables it again, so a
    // fast double tap reaches sure() once.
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

    target.dpStart = null;
    target.dpEnd = null;
    target.tvSure = null;

    // Removing the listener stops the button from keeping a reference to the finished activity.
    tvSureView.setOnClickListener(null);
    tvSureView = null;

    this.target = null;
  }
}
