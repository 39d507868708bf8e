/*
 * Connects EditPushMemberActivity to its layout. The constructor looks up each view by resource
 * id, stores it in the activity's fields and sends clicks on the save button to the activity's
 * save method. unbind reverses this by clearing those fields and the listener. It may run only
 * once per binding, since a second call throws.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class EditPushMemberActivity_ViewBinding<T extends EditPushMemberActivity> implements Unbinder {
  /**
   * Held so unbind can reach the activity. It is set to null at the end of unbind, which is how a
   * repeated call is detected.
   */
  protected T target;

  /**
   * Kept apart from target.tvSave so the click listener can still be removed in unbind after the
   * activity field has been cleared.
   */
  private View tvSaveView;

  public EditPushMemberActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.viewStatus = Utils.findRequiredViewAsType(source, R.id.view_status, "field 'viewStatus'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.vBottom = Utils.findRequiredView(source, R.id.v_bottom, "field 'vBottom'");
    // The save view is fetched once and used for both the field and the listener. castView checks
    // that it is a TextView before it is stored.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'save'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // The debouncing listener drops further clicks until the main thread has moved past the first
    // one, so a quick double tap calls save only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewStatus = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvCommit = null;
    target.flTitle = null;
    target.ivBg = null;
    target.etName = null;
    target.etPhone = null;
    target.vBottom = null;
    target.tvSave = null;
    target.etAccount = null;

    // The anonymous listener captures the target, so it is detached here to let the activity be
    // released.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    this.target = null;
  }
}
