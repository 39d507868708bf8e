/*
 * Binds the fragment's rvTicket list from the rv_ticket id in the given root view, and on unbind()
 * nulls it and drops the fragment. unbind() may run once; a second call throws
 * IllegalStateException.
 */
package com.torrirel.cigarette.ui.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class ReturnTicketFragment_ViewBinding<T extends ReturnTicketFragment> implements Unbinder {
  protected T target;

  public ReturnTicketFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvTicket = Utils.findRequiredViewAsType(source, R.id.rv_ticket, "field 'rvTicket'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvTicket = null;

    this.target = null;
  }
}
