/*
 * Binds a ChooseCouponDialog to its layout. recycler is looked up as a RecyclerView, tv_dis is
 * wired to out() and tv_no to no(). unbind() clears the field, detaches both listeners and throws
 * IllegalStateException on a second call.
 */
package com.torrirel.cigarette.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class ChooseCouponDialog_ViewBinding<T extends ChooseCouponDialog> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind() can detach the listener; the two clickable views are not stored on
   * the dialog itself.
   */
  private View view2131297057;

  private View view2131297137;

  public ChooseCouponDialog_ViewBinding(final T target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view2131297057 = Utils.findRequiredView(source, R.id.tv_dis, "method 'out'");
    view2131297057.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.out();
      }
    });
    view2131297137 = Utils.findRequiredView(source, R.id.tv_no, "method 'no'");
    view2131297137.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.no();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so this check turns a repeated unbind into an
    // exception instead of a null dereference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycler = null;

    view2131297057.setOnClickListener(null);
    view2131297057 = null;
    view2131297137.setOnClickListener(null);
    view2131297137 = null;

    this.target = null;
  }
}
