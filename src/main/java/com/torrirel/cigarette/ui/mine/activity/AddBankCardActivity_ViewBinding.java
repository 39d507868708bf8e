/*
 * Connects AddBankCardActivity's view fields to the views in its layout and routes clicks to its
 * methods. The constructor looks up each view by id in source, casts it to the field's type and
 * stores it on the target; four of them also get a click listener calling save, bank, front or
 * reverse. Those four views are kept here so unbind can detach their listeners, after which every
 * target field and kept reference is cleared.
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

public class AddBankCardActivity_ViewBinding<T extends AddBankCardActivity> implements Unbinder {
  /**
   * Activity being bound; null after unbind, which makes a second unbind call throw.
   */
  protected T target;

  private View tvSaveView;

  private View tvBankNameView;

  private View imgCardFrontView;

  private View imgCardReverseView;

  public AddBankCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout lacks the id, so a renamed or
    // removed id breaks at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'save'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // ButterKnife's DebouncingOnClickListener suppresses a repeat click arriving right after the
    // previous one, so a quick double tap does not start two posts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bankname, "field 'tvBankName' and method 'bank'");
    target.tvBankName = Utils.castView(view, R.id.tv_bankname, "field 'tvBankName'", TextView.class);
    tvBankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bank();
      }
    });
    // Views without a click method are found and cast in one step and are not kept in this class.
    target.editBankNumber = Utils.findRequiredViewAsType(source, R.id.edit_bank_number, "field 'editBankNumber'", EditText.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editIdCard = Utils.findRequiredViewAsType(source, R.id.edit_id_card, "field 'editIdCard'", EditText.class);
    target.editBranch = Utils.findRequiredViewAsType(source, R.id.edit_bank_branch, "field 'editBranch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_card_front, "field 'imgCardFront' and method 'front'");
    target.imgCardFront = Utils.castView(view, R.id.img_card_front, "field 'imgCardFront'", ImageView.class);
    imgCardFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.front();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_card_reverse, "field 'imgCardReverse' and method 'reverse'");
    target.imgCardReverse = Utils.castView(view, R.id.img_card_reverse, "field 'imgCardReverse'", ImageView.class);
    imgCardReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reverse();
      }
    });
    target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvSelected'", TextView.class);
    target.tvLook = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tvLook'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind, since the target and kept views are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSave = null;
    target.tvBankName = null;
    target.editBankNumber = null;
    target.editName = null;
    target.editIdCard = null;
    target.editBranch = null;
    target.imgCardFront = null;
    target.imgCardReverse = null;
    target.tvSelected = null;
    target.tvLook = null;

    // Removing the listeners drops their references to the target activity before the kept views
    // are released.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvBankNameView.setOnClickListener(null);
    tvBankNameView = null;
    imgCardFrontView.setOnClickListener(null);
    imgCardFrontView = null;
    imgCardReverseView.setOnClickListener(null);
    imgCardReverseView = null;

    this.target = null;
  }
}
