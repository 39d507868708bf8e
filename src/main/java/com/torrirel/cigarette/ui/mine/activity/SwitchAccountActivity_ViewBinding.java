/*
 * Connects a SwitchAccountActivity to its layout. The constructor finds the recycler and two image
 * buttons in the given root view and stores the recycler on the activity. It routes debounced
 * clicks on the buttons to sure() and add(). unbind() undoes all of this and may run only once per
 * binding.
 */
package com.torrirel.cigarette.ui.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;
import com.torrirel.cigarette.widget.SwipeRecycler;

public class SwitchAccountActivity_ViewBinding<T extends SwitchAccountActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind() can detach the listener from the img_sure view; the other view field plays
   * the same role for img_add.
   */
  private View view2131296560;

  private View view2131296519;

  public SwitchAccountActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", SwipeRecycler.class);
    view = Utils.findRequiredView(source, R.id.img_sure, "method 'sure'");
    view2131296560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "method 'add'");
    view2131296519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already cleared and throws, so each binding must be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycler = null;

    view2131296560.setOnClickListener(null);
    view2131296560 = null;
    view2131296519.setOnClickListener(null);
    view2131296519 = null;

    this.target = null;
  }
}
