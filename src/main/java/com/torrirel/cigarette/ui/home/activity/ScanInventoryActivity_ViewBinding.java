/*
 * Binds the inventory-scan layout to the activity. The two counter views are stored in the
 * activity's fields, and a debouncing click listener on the look view calls look. unbind clears
 * the fields and the listener, and throws if the bindings were already cleared.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class ScanInventoryActivity_ViewBinding<T extends ScanInventoryActivity> implements Unbinder {
  protected T target;

  private View view2131297121;

  public ScanInventoryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Shares the ids tv_success_num and tv_fail_num with the goods-scan layout, though here they
    // fill the fields tvSuccess and tvFail.
    target.tvSuccess = Utils.findRequiredViewAsType(source, R.id.tv_success_num, "field 'tvSuccess'", TextView.class);
    target.tvFail = Utils.findRequiredViewAsType(source, R.id.tv_fail_num, "field 'tvFail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_look, "method 'look'");
    view2131297121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.look();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSuccess = null;
    target.tvFail = null;

    // Removing the listener first means the view stops referencing the activity before the field
    // is dropped.
    view2131297121.setOnClickListener(null);
    view2131297121 = null;

    this.target = null;
  }
}
