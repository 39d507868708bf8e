/*
 * Binds a QueryResultsActivity's recycler field from its layout and makes the img_search view call
 * goon(), which closes the screen. unbind() clears the field, detaches that listener and clears
 * the target, so calling it twice throws IllegalStateException.
 */
package com.torrirel.cigarette.ui.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class QueryResultsActivity_ViewBinding<T extends QueryResultsActivity> implements Unbinder {
  protected T target;

  /**
   * Stored so unbind() can reach the img_search view and remove its listener.
   */
  private View view2131296557;

  public QueryResultsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_search, "method 'goon'");
    view2131296557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goon();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycler = null;

    view2131296557.setOnClickListener(null);
    view2131296557 = null;

    this.target = null;
  }
}
