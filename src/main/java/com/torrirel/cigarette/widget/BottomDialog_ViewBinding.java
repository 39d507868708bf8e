/*
 * Binds a BottomDialog to its layout. rvBottom is found by id, and the iv_sure view is stored as
 * ivSure after a cast to ImageView and given a click listener that calls sure(). unbind() clears
 * the fields and the listener, and throws if it is called a second time.
 */
package com.torrirel.cigarette.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class BottomDialog_ViewBinding<T extends BottomDialog> implements Unbinder {
  protected T target;

  private View view2131296652;

  public BottomDialog_ViewBinding(final T target, View source) {
    this.target = target;

    target.rvBottom = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'rvBottom'", RecyclerView.class);
    // One view serves both a field and a click method, so it is found once as a plain View and
    // then cast, rather than looked up twice.
    view2131296652 = Utils.findRequiredView(source, R.id.iv_sure, "field 'ivSure' and method 'sure'");
    target.ivSure = Utils.castView(view2131296652, R.id.iv_sure, "field 'ivSure'", ImageView.class);
    view2131296652.setOnClickListener(new DebouncingOnClickListener() {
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

    target.rvBottom = null;
    target.ivSure = null;

    view2131296652.setOnClickListener(null);
    view2131296652 = null;

    this.target = null;
  }
}
