/*
 * Looks up the three views that GeneratingSetCodesDetailsActivity uses by id and stores them in
 * its fields; a missing view makes the constructor throw. There are no click bindings, so unbind
 * only clears the fields. A second unbind throws.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GeneratingSetCodesDetailsActivity_ViewBinding<T extends GeneratingSetCodesDetailsActivity> implements Unbinder {
  protected T target;

  public GeneratingSetCodesDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.imgCode = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'imgCode'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgCode = null;
    target.recycler = null;
    target.refreshLayout = null;
    // Clearing target last is what makes a repeated unbind throw.
    this.target = null;
  }
}
