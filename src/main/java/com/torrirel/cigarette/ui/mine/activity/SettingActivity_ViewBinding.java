/*
 * Wires five rows of the settings screen to click handlers on the target activity and undoes that
 * wiring on unbind. The constructor finds each required view by id, keeps it in a private field
 * and attaches a debouncing listener that calls the matching no-argument method on the target.
 * unbind removes each listener, drops the stored views and clears the target, so it works only
 * once.
 */
package com.torrirel.cigarette.ui.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  private View viewAboutUs;

  private View viewChangePwd;

  private View viewExit;

  private View viewSwitchAccounts;

  private View viewYinsi;

  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the inflated layout; the quoted description
    // only feeds that error message.
    view = Utils.findRequiredView(source, R.id.tv_about_us, "method 'aboutUs'");
    viewAboutUs = view;
    // DebouncingOnClickListener drops a second click arriving in the same burst, so a double tap
    // calls target.aboutUs() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.aboutUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_pwd, "method 'changePwd'");
    viewChangePwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changePwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "method 'exit'");
    viewExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.exit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_accounts, "method 'switchAccount'");
    viewSwitchAccounts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "method 'yinsi'");
    viewYinsi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.yinsi();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target marks a binder that was already unbound, so a second call fails here rather
    // than on the null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    viewAboutUs.setOnClickListener(null);
    viewAboutUs = null;
    viewChangePwd.setOnClickListener(null);
    viewChangePwd = null;
    viewExit.setOnClickListener(null);
    viewExit = null;
    viewSwitchAccounts.setOnClickListener(null);
    viewSwitchAccounts = null;
    viewYinsi.setOnClickListener(null);
    viewYinsi = null;

    // Clearing the target last is what makes the guard above reject any later unbind call.
    this.target = null;
  }
}
