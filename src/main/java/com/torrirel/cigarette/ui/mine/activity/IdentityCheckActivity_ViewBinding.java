/*
 * Connects IdentityCheckActivity's name and ID card fields to views found by id in the given root,
 * and makes taps on the edit button call its edit method. unbind nulls the fields and detaches the
 * listener. It can run only once, because the target is cleared at the end.
 */
package com.torrirel.cigarette.ui.mine.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class IdentityCheckActivity_ViewBinding<T extends IdentityCheckActivity> implements Unbinder {
  protected T target;

  private View imgEditBtn;

  public IdentityCheckActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editCardNumber = Utils.findRequiredViewAsType(source, R.id.edit_card_number, "field 'editCardNumber'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_edit_btn, "method 'edit'");
    imgEditBtn = view;
    // Debouncing helps stop a quick double tap from calling edit twice and posting two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editName = null;
    target.editCardNumber = null;

    imgEditBtn.setOnClickListener(null);
    imgEditBtn = null;

    this.target = null;
  }
}
