/*
 * Looks up the success and fail count texts and the scanner image by id and stores them in the
 * activity's fields. It makes taps on tv_commit and tv_look call the activity's commit and look
 * methods through debouncing listeners. unbind clears the fields and detaches both listeners. It
 * may run only once, because target is nulled and a second call throws IllegalStateException.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class InventoryRecoveryActivity_ViewBinding<T extends InventoryRecoveryActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are not fields of the activity, so they are kept here only to detach
   * their listeners in unbind.
   */
  private View tvCommitView;

  private View tvLookView;

  public InventoryRecoveryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvSuccess = Utils.findRequiredViewAsType(source, R.id.tv_success_num, "field 'tvSuccess'", TextView.class);
    target.tvFail = Utils.findRequiredViewAsType(source, R.id.tv_fail_num, "field 'tvFail'", TextView.class);
    target.ivSunmi = Utils.findRequiredViewAsType(source, R.id.iv_sunmi, "field 'ivSunmi'", ImageView.class);
    // findRequiredView throws if tv_commit is missing from the layout. The description string
    // names the bound method in that error.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'commit'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look, "method 'look'");
    tvLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.look();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSuccess = null;
    target.tvFail = null;
    target.ivSunmi = null;

    // Removing the listeners drops the references they hold to the target activity.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    tvLookView.setOnClickListener(null);
    tvLookView = null;

    this.target = null;
  }
}
