/*
 * Binds the activity's single RecyclerView field from the layout's recycler id and nulls it again
 * on unbind(). unbind() may run only once: a second call throws IllegalStateException because
 * target is already null.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class InventoryCheckingDetailsActivity_ViewBinding<T extends InventoryCheckingDetailsActivity> implements Unbinder {
  protected T target;

  public InventoryCheckingDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycler = null;

    this.target = null;
  }
}
