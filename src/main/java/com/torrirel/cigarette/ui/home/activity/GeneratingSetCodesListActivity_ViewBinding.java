/*
 * Looks up the recycler list and the pull-to-refresh layout by id in the source view and stores
 * them in the target activity's fields, then clears them on unbind. The constructor must run
 * before unbind. A second unbind throws IllegalStateException, because the first one nulls target.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GeneratingSetCodesListActivity_ViewBinding<T extends GeneratingSetCodesListActivity> implements Unbinder {
  protected T target;

  public GeneratingSetCodesListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws when the id is missing from the layout or the
    // view has another class, so a layout without these ids fails here.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycler = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
