/*
 * Binds the activity's tvNum text view and recyclerView list from the layout by id, throwing an
 * exception that names the field if either view is missing or of another type. unbind() nulls both
 * fields and the target, so it can run once; a second call throws IllegalStateException.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class WarehousingFailActivity_ViewBinding<T extends WarehousingFailActivity> implements Unbinder {
  protected T target;

  public WarehousingFailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNum = null;
    target.recyclerView = null;

    this.target = null;
  }
}
