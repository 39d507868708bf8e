/*
 * Binds GeneratingSetCodesActivity's text and image fields and wires two click targets: the
 * img_new_code view calls code, and the commit text calls commit. unbind clears the fields and
 * both listeners, and it throws if run a second time.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class GeneratingSetCodesActivity_ViewBinding<T extends GeneratingSetCodesActivity> implements Unbinder {
  protected T target;

  /**
   * The img_new_code view is bound only for its click, so no activity field receives it. This
   * reference is what lets unbind detach the listener.
   */
  private View imgNewCodeView;

  private View tvCommitView;

  public GeneratingSetCodesActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.imgCode = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'imgCode'", ImageView.class);
    // The description names only the method, since no field is assigned from this view.
    view = Utils.findRequiredView(source, R.id.img_new_code, "method 'code'");
    imgNewCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.code();
      }
    });
    // The same local is reused for the second click target, and each listener gets its own tracked
    // field.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'commit'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvText = null;
    target.imgCode = null;

    // Both listeners capture the target, so each is removed before the references are dropped.
    imgNewCodeView.setOnClickListener(null);
    imgNewCodeView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    this.target = null;
  }
}
