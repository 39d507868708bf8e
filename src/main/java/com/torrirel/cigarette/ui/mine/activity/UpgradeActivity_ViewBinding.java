/*
 * Connects an UpgradeActivity to its layout. The constructor finds the title, version and message
 * text views and stores them on the activity. The cancel and update text views are stored as well,
 * and each gets a debounced click listener that calls cancel() or update(). unbind() nulls every
 * field and listener, and throws if it is run a second time.
 */
package com.torrirel.cigarette.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class UpgradeActivity_ViewBinding<T extends UpgradeActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind() can remove the cancel listener; the next field does the same for the
   * update view.
   */
  private View view2131297026;

  private View view2131297267;

  public UpgradeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.versionCode = Utils.findRequiredViewAsType(source, R.id.version_code, "field 'versionCode'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    // One lookup serves both the field and the click handler, and castView then requires the found
    // view to be a TextView.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'cancel'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131297026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'update'");
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    view2131297267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.update();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.versionCode = null;
    target.msg = null;
    target.tvCancel = null;
    target.tvUpdate = null;

    view2131297026.setOnClickListener(null);
    view2131297026 = null;
    view2131297267.setOnClickListener(null);
    view2131297267 = null;

    this.target = null;
  }
}
