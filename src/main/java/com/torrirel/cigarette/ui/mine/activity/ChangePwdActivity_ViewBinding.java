/*
 * Connects ChangePwdActivity's view fields to its layout and routes taps to the activity's
 * handlers. The constructor looks up each view by resource ID and assigns it to the matching
 * activity field. The three eye icons, the three clear icons and the submit text each get a
 * debounced click listener, and each of these views is kept. unbind clears every activity field,
 * removes the seven listeners and drops the target. A binding can therefore be unbound only once.
 */
package com.torrirel.cigarette.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class ChangePwdActivity_ViewBinding<T extends ChangePwdActivity> implements Unbinder {
  /**
   * The bound activity. It stays non-null until unbind, and null afterwards marks the bindings as
   * cleared.
   */
  protected T target;

  /**
   * These seven fields hold the views that received click listeners, so unbind can remove them
   * after the activity's fields are cleared.
   */
  private View statusCurrentClickView;

  private View clearCurrentClickView;

  private View statusNewClickView;

  private View clearNewClickView;

  private View statusSureClickView;

  private View clearSureClickView;

  private View sureClickView;

  public ChangePwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The status bar, back, title and commit views are only assigned here and get no click
    // listener from this binding.
    target.viewStatus = Utils.findRequiredViewAsType(source, R.id.view_status, "field 'viewStatus'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.etCurrentPwd = Utils.findRequiredViewAsType(source, R.id.et_current_pwd, "field 'etCurrentPwd'", EditText.class);
    // Each clickable view is looked up once with a description naming both the field and the
    // handler, then cast into the field, remembered, and given its listener.
    view = Utils.findRequiredView(source, R.id.iv_status_current, "field 'ivStatusCurrent' and method 'statusCurrent'");
    target.ivStatusCurrent = Utils.castView(view, R.id.iv_status_current, "field 'ivStatusCurrent'", ImageView.class);
    statusCurrentClickView = view;
    // DebouncingOnClickListener suppresses rapid repeated taps, so a fast double tap toggles
    // masking only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.statusCurrent();
      }
    });
    // The clear icon for the current password calls clearCurrent, which empties the field and,
    // through its watcher, the stored value.
    view = Utils.findRequiredView(source, R.id.iv_clear_current, "field 'ivClearCurrent' and method 'clearCurrent'");
    target.ivClearCurrent = Utils.castView(view, R.id.iv_clear_current, "field 'ivClearCurrent'", ImageView.class);
    clearCurrentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearCurrent();
      }
    });
    // The new-password and confirmation rows repeat the same pattern: the text field, then its eye
    // icon, then its clear icon.
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_status_new, "field 'ivStatusNew' and method 'statusNew'");
    target.ivStatusNew = Utils.castView(view, R.id.iv_status_new, "field 'ivStatusNew'", ImageView.class);
    statusNewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.statusNew();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_new, "field 'ivClearNew' and method 'clearNew'");
    target.ivClearNew = Utils.castView(view, R.id.iv_clear_new, "field 'ivClearNew'", ImageView.class);
    clearNewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearNew();
      }
    });
    target.etSurePwd = Utils.findRequiredViewAsType(source, R.id.et_sure_pwd, "field 'etSurePwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_status_sure, "field 'ivStatusSure' and method 'statusSure'");
    target.ivStatusSure = Utils.castView(view, R.id.iv_status_sure, "field 'ivStatusSure'", ImageView.class);
    statusSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.statusSure();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_sure, "field 'ivClearSure' and method 'clearSure'");
    target.ivClearSure = Utils.castView(view, R.id.iv_clear_sure, "field 'ivClearSure'", ImageView.class);
    clearSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearSure();
      }
    });
    // vBottom is declared as a plain View, so findRequiredView is used without a cast.
    target.vBottom = Utils.findRequiredView(source, R.id.v_bottom, "field 'vBottom'");
    // The tv_edit text view is the submit control. Tapping it runs sure(), which validates the
    // input and posts the change.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'sure'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    sureClickView = view;
    // Debouncing here keeps a double tap from sending the password change request twice.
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
    // Calling unbind a second time throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All fifteen activity view fields are cleared, including the ones that never had a listener.
    target.viewStatus = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvCommit = null;
    target.etCurrentPwd = null;
    target.ivStatusCurrent = null;
    target.ivClearCurrent = null;
    target.etNewPwd = null;
    target.ivStatusNew = null;
    target.ivClearNew = null;
    target.etSurePwd = null;
    target.ivStatusSure = null;
    target.ivClearSure = null;
    target.vBottom = null;
    target.tvEdit = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // listeners that point back to the activity.
    statusCurrentClickView.setOnClickListener(null);
    statusCurrentClickView = null;
    clearCurrentClickView.setOnClickListener(null);
    clearCurrentClickView = null;
    statusNewClickView.setOnClickListener(null);
    statusNewClickView = null;
    clearNewClickView.setOnClickListener(null);
    clearNewClickView = null;
    statusSureClickView.setOnClickListener(null);
    statusSureClickView = null;
    clearSureClickView.setOnClickListener(null);
    clearSureClickView = null;
    sureClickView.setOnClickListener(null);
    sureClickView = null;

    // target is cleared last. This is what the null check at the start of unbind uses to detect a
    // repeated call.
    this.target = null;
  }
}
