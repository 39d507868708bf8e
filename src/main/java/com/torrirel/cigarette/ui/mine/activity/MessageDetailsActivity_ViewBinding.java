/*
 * Binds the three TextView fields of a MessageDetailsActivity from the layout, and unbind() clears
 * them along with the target, so it can run only once.
 */
package com.torrirel.cigarette.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class MessageDetailsActivity_ViewBinding<T extends MessageDetailsActivity> implements Unbinder {
  protected T target;

  public MessageDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The title field is read from the tv_title_top view rather than a view named after the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvDate = null;
    target.tvContent = null;

    this.target = null;
  }
}
