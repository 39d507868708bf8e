/*
 * Fills a MessageCenterActivity's recycler and refreshLayout fields from the layout when
 * constructed, and both views must exist with the right types. unbind() nulls them and the target,
 * so a second unbind throws IllegalStateException.
 */
package com.torrirel.cigarette.ui.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageCenterActivity_ViewBinding<T extends MessageCenterActivity> implements Unbinder {
  protected T target;

  public MessageCenterActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycler = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
