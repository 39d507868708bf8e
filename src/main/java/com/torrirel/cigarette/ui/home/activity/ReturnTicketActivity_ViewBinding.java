/*
 * Wires ReturnTicketActivity's tab bar, pager and tv_commit button to its fields, and sends
 * tv_commit clicks to create(). unbind() clears the fields and the listener, and it throws if
 * called a second time.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ReturnTicketActivity_ViewBinding<T extends ReturnTicketActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind() can remove the click listener after the field has been cleared.
   */
  private View tvCommitView;

  public ReturnTicketActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.vpTicket = Utils.findRequiredViewAsType(source, R.id.vp_ticket, "field 'vpTicket'", ViewPager.class);
    // A plain view lookup is done first because this view is both stored in a field and given a
    // click handler.
    View view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'create'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    // The debouncing listener drops extra taps that arrive before it resets, so a double tap opens
    // the editor only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.create();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.vpTicket = null;
    target.tvCommit = null;

    // Clearing the listener releases the anonymous class's reference to the activity.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
