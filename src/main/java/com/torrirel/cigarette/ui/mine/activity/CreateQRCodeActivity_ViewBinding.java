/*
 * Connects CreateQRCodeActivity's view fields to views found by id in the given root view, and
 * routes clicks on the create and save buttons to its creat and save methods. The constructor must
 * run before the activity touches those fields. unbind reverses every assignment, and a second
 * call to it throws.
 */
package com.torrirel.cigarette.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class CreateQRCodeActivity_ViewBinding<T extends CreateQRCodeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener set in the constructor.
   */
  private View imgCreate;

  private View imgSave;

  public CreateQRCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.imgCode = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'imgCode'", ImageView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_create, "method 'creat'");
    imgCreate = view;
    // A DebouncingOnClickListener helps stop a quick double tap from starting two creat requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.creat();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_save, "method 'save'");
    imgSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; throwing stops a second call from working on views
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editContent = null;
    target.imgCode = null;
    target.tvCode = null;

    imgCreate.setOnClickListener(null);
    imgCreate = null;
    imgSave.setOnClickListener(null);
    imgSave = null;

    this.target = null;
  }
}
