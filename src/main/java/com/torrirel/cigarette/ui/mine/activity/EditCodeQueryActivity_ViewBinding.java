/*
 * Connects EditCodeQueryActivity's input field and routes taps on the commit view to its sure
 * method. unbind clears the field and detaches the listener so the activity can be released.
 */
package com.torrirel.cigarette.ui.mine.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class EditCodeQueryActivity_ViewBinding<T extends EditCodeQueryActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can remove the click listener attached in the constructor.
   */
  private View tvCommit;

  public EditCodeQueryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.editNumber = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'editNumber'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'sure'");
    tvCommit = view;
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
    // A null target means the bindings were already cleared, so a repeated unbind fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editNumber = null;

    tvCommit.setOnClickListener(null);
    tvCommit = null;

    this.target = null;
  }
}
