/*
 * Binds ChannelBusinessDetailsActivity's six detail text views by id. It routes clicks on
 * img_delete and img_edit to delete and edit. unbind nulls the fields, detaches both listeners and
 * clears the target; calling it twice throws.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class ChannelBusinessDetailsActivity_ViewBinding<T extends ChannelBusinessDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Both click targets are kept only so unbind can remove their listeners.
   */
  private View view2131296536;

  private View view2131296537;

  public ChannelBusinessDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup fails with the quoted field name if the view is missing or is not a
    // TextView.
    target.tvAgentNumber = Utils.findRequiredViewAsType(source, R.id.tv_agent_number, "field 'tvAgentNumber'", TextView.class);
    target.tvAgentName = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'tvAgentName'", TextView.class);
    target.tvAccountInfo = Utils.findRequiredViewAsType(source, R.id.tv_account_info, "field 'tvAccountInfo'", TextView.class);
    target.tvContactsName = Utils.findRequiredViewAsType(source, R.id.tv_contacts_name, "field 'tvContactsName'", TextView.class);
    target.tvContactsPhone = Utils.findRequiredViewAsType(source, R.id.tv_contacts_phone, "field 'tvContactsPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // img_delete and img_edit are bound only for clicks and have no fields on the activity.
    view2131296536 = Utils.findRequiredView(source, R.id.img_delete, "method 'delete'");
    // Debouncing keeps a quick double tap from opening two delete dialogs.
    view2131296536.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    view2131296537 = Utils.findRequiredView(source, R.id.img_edit, "method 'edit'");
    view2131296537.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against calling unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAgentNumber = null;
    target.tvAgentName = null;
    target.tvAccountInfo = null;
    target.tvContactsName = null;
    target.tvContactsPhone = null;
    target.tvAddress = null;

    // Listeners are detached before the references are dropped, so no click reaches the activity
    // afterwards.
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131296537.setOnClickListener(null);
    view2131296537 = null;

    this.target = null;
  }
}
