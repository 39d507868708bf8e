/*
 * Assigns `WaitPayDialog`'s `ivSl` and `tvTime` fields from the required views in `source`, with
 * types checked, and clears them again in `unbind`.
 */
package com.torrirel.cigarette.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class WaitPayDialog_ViewBinding<T extends WaitPayDialog> implements Unbinder {
  protected T target;

  public WaitPayDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.ivSl = Utils.findRequiredViewAsType(source, R.id.iv_sl, "field 'ivSl'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After `unbind`, the dialog's `tvTime` is null, and the countdown's tick handler checks for
    // that and returns early.
    target.ivSl = null;
    target.tvTime = null;

    this.target = null;
  }
}
