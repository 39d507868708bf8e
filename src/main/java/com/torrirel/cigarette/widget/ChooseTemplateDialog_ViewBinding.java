/*
 * Binds a ChooseTemplateDialog to its layout. rvTemplate is found as a RecyclerView, and the
 * tv_create view gets a click listener that calls createTemplate(). unbind() clears the field,
 * removes the listener and throws if the bindings are already cleared.
 */
package com.torrirel.cigarette.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class ChooseTemplateDialog_ViewBinding<T extends ChooseTemplateDialog> implements Unbinder {
  protected T target;

  private View view2131297045;

  public ChooseTemplateDialog_ViewBinding(final T target, View source) {
    this.target = target;

    target.rvTemplate = Utils.findRequiredViewAsType(source, R.id.rv_template, "field 'rvTemplate'", RecyclerView.class);
    view2131297045 = Utils.findRequiredView(source, R.id.tv_create, "method 'createTemplate'");
    view2131297045.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.createTemplate();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvTemplate = null;

    // Removing the listener drops the anonymous class's hold on the dialog before the field is
    // cleared.
    view2131297045.setOnClickListener(null);
    view2131297045 = null;

    this.target = null;
  }
}
