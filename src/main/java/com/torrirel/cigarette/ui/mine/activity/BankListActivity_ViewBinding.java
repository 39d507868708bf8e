/*
 * Connects BankListActivity's view fields to the views in its layout and routes taps on the four
 * buttons to the activity's add, update, addPublic and updatePublic methods. The constructor looks
 * up each view by resource ID and writes it into the activity's fields. For each button it also
 * keeps the view and attaches a debounced click listener. unbind undoes this: it clears the
 * activity's fields, removes the listeners and drops the target. After that, the binding cannot be
 * used again.
 */
package com.torrirel.cigarette.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class BankListActivity_ViewBinding<T extends BankListActivity> implements Unbinder {
  /**
   * The bound activity. It stays non-null until unbind, and null afterwards marks the bindings as
   * cleared.
   */
  protected T target;

  /**
   * Each clickable view is kept in a field so that unbind can remove its listener, since the
   * activity's own field for it is cleared first.
   */
  private View addBtnClickView;

  private View updateBtnClickView;

  private View addPublicBtnClickView;

  private View updatePublicBtnClickView;

  public BankListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredViewAsType throws if the ID is missing from the layout or the
    // view has another type. The quoted description names the field in that error.
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankType = Utils.findRequiredViewAsType(source, R.id.tv_bank_type, "field 'tvBankType'", TextView.class);
    target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tvBankNumber'", TextView.class);
    // A button view is looked up once, then cast into the field and used as the click source. The
    // description names both the field and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.img_add_btn, "field 'imgAddBtn' and method 'add'");
    target.imgAddBtn = Utils.castView(view, R.id.img_add_btn, "field 'imgAddBtn'", ImageView.class);
    addBtnClickView = view;
    // DebouncingOnClickListener suppresses rapid repeated taps, so a double tap does not open the
    // target screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    // The update button follows the same find, cast, remember and listen steps as the add button,
    // calling update instead.
    view = Utils.findRequiredView(source, R.id.img_update_btn, "field 'imgUpdateBtn' and method 'update'");
    target.imgUpdateBtn = Utils.castView(view, R.id.img_update_btn, "field 'imgUpdateBtn'", ImageView.class);
    updateBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.update();
      }
    });
    // The corporate account views are bound the same way as the personal ones. Their two buttons
    // call addPublic and updatePublic.
    target.tvBankNamePublic = Utils.findRequiredViewAsType(source, R.id.tv_bank_name_public, "field 'tvBankNamePublic'", TextView.class);
    target.tvBankTypePublic = Utils.findRequiredViewAsType(source, R.id.tv_bank_type_public, "field 'tvBankTypePublic'", TextView.class);
    target.tvBankNumberPublic = Utils.findRequiredViewAsType(source, R.id.tv_bank_number_public, "field 'tvBankNumberPublic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_btn_add_public, "field 'imgBtnAddPublic' and method 'addPublic'");
    target.imgBtnAddPublic = Utils.castView(view, R.id.img_btn_add_public, "field 'imgBtnAddPublic'", ImageView.class);
    addPublicBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPublic();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_update_public, "field 'imgBtnUpdatePublic' and method 'updatePublic'");
    target.imgBtnUpdatePublic = Utils.castView(view, R.id.img_btn_update_public, "field 'imgBtnUpdatePublic'", ImageView.class);
    updatePublicBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updatePublic();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's view fields releases its references into the layout.
    target.tvBankName = null;
    target.tvBankType = null;
    target.tvBankNumber = null;
    target.imgAddBtn = null;
    target.imgUpdateBtn = null;
    target.tvBankNamePublic = null;
    target.tvBankTypePublic = null;
    target.tvBankNumberPublic = null;
    target.imgBtnAddPublic = null;
    target.imgBtnUpdatePublic = null;

    // Each listener is removed before its view reference is dropped, so the view no longer holds
    // the anonymous listener that points back to the activity.
    addBtnClickView.setOnClickListener(null);
    addBtnClickView = null;
    updateBtnClickView.setOnClickListener(null);
    updateBtnClickView = null;
    addPublicBtnClickView.setOnClickListener(null);
    addPublicBtnClickView = null;
    updatePublicBtnClickView.setOnClickListener(null);
    updatePublicBtnClickView = null;

    // target is cleared last. This is what the null check at the start of unbind uses to detect a
    // repeated call.
    this.target = null;
  }
}
