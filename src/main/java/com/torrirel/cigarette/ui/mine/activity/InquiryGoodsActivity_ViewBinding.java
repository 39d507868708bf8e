/*
 * Wires an InquiryGoodsActivity to its layout: the constructor puts a required ImageView into the
 * activity's field and makes the tv_commit view call commit() on click. unbind() reverses both
 * steps and clears the target, so a second unbind fails.
 */
package com.torrirel.cigarette.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class InquiryGoodsActivity_ViewBinding<T extends InquiryGoodsActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the tv_commit view so unbind() can remove the click listener it set.
   */
  private View view2131297033;

  public InquiryGoodsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.ivSunmi = Utils.findRequiredViewAsType(source, R.id.iv_sunmi, "field 'ivSunmi'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'commit'");
    view2131297033 = view;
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

    target.ivSunmi = null;

    view2131297033.setOnClickListener(null);
    view2131297033 = null;

    this.target = null;
  }
}
