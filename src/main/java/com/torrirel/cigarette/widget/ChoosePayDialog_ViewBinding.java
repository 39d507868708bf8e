/*
 * Binds a ChoosePayDialog to its layout. Three fields, tvMoney and the two check-mark ImageViews,
 * are found by id, and iv_ali, iv_wx and iv_sure get click listeners that call ali(), wx() and
 * sure(). Each clickable view is kept in its own field so unbind() can remove its listener.
 * unbind() then clears everything and refuses a second call.
 */
package com.torrirel.cigarette.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class ChoosePayDialog_ViewBinding<T extends ChoosePayDialog> implements Unbinder {
  protected T target;

  private View view2131296584;

  private View view2131296658;

  private View view2131296652;

  public ChoosePayDialog_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // A missing id or a view of another type makes this lookup throw with the field named in the
    // message, so a layout change surfaces when the dialog is created.
    target.ivChooseAli = Utils.findRequiredViewAsType(source, R.id.iv_choose_ali, "field 'ivChooseAli'", ImageView.class);
    target.ivChooseWx = Utils.findRequiredViewAsType(source, R.id.iv_choose_wx, "field 'ivChooseWx'", ImageView.class);
    // The tap targets iv_ali and iv_wx are separate views from the check marks iv_choose_ali and
    // iv_choose_wx that ali() and wx() toggle.
    view2131296584 = Utils.findRequiredView(source, R.id.iv_ali, "method 'ali'");
    view2131296584.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ali();
      }
    });
    view2131296658 = Utils.findRequiredView(source, R.id.iv_wx, "method 'wx'");
    view2131296658.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.wx();
      }
    });
    view2131296652 = Utils.findRequiredView(source, R.id.iv_sure, "method 'sure'");
    view2131296652.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sure();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMoney = null;
    target.ivChooseAli = null;
    target.ivChooseWx = null;

    view2131296584.setOnClickListener(null);
    view2131296584 = null;
    view2131296658.setOnClickListener(null);
    view2131296658 = null;
    view2131296652.setOnClickListener(null);
    view2131296652 = null;

    this.target = null;
  }
}
