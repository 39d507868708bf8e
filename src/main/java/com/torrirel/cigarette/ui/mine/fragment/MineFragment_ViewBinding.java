package com.torrirel.cigarette.ui.mine.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  protected T target;

  public MineFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvMine = Utils.findRequiredViewAsType(source, R.id.rv_mine, "field 'rvMine'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvMine = null;

    this.target = null;
  }
}
