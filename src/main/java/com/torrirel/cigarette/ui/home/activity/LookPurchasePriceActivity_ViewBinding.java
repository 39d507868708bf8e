/*
 * Fills the activity's rv field from the layout's rv id when constructed, and on unbind() clears
 * that field and the target reference. Calling unbind() twice throws IllegalStateException.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class LookPurchasePriceActivity_ViewBinding<T extends LookPurchasePriceActivity> implements Unbinder {
  protected T target;

  public LookPurchasePriceActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv = null;

    this.target = null;
  }
}
