/*
 * Connects DownloadCenterActivity's RecyclerView and refresh layout fields to views found by id in
 * the given root, and clears them again in unbind. Binding must come before processingLogic, which
 * uses both fields.
 */
package com.torrirel.cigarette.ui.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DownloadCenterActivity_ViewBinding<T extends DownloadCenterActivity> implements Unbinder {
  protected T target;

  public DownloadCenterActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rvDownload = Utils.findRequiredViewAsType(source, R.id.rv_download, "field 'rvDownload'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvDownload = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
