/*
 * Binds a QueryBindActivity's input box and list fields from its layout and makes the img_search
 * view call search() on click. Both fields and the clickable view must be present. unbind() clears
 * the fields, detaches the listener and then clears the target, so a repeated unbind throws
 * IllegalStateException.
 */
package com.torrirel.cigarette.ui.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class QueryBindActivity_ViewBinding<T extends QueryBindActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind() can remove the click listener from the img_search view.
   */
  private View view2131296557;

  public QueryBindActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_search, "method 'search'");
    view2131296557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editContent = null;
    target.recycler = null;

    view2131296557.setOnClickListener(null);
    view2131296557 = null;

    this.target = null;
  }
}
