/*
 * Binds LoginActivity's views and click handlers through ButterKnife, and undoes that binding. The
 * constructor looks up each required view in the source view by id and stores it in the target's
 * package-private fields. It attaches DebouncingOnClickListeners that forward clicks to
 * numberLogin, accountLogin, register, getNumber and login. Each clickable view is also kept in a
 * private field so unbind can detach its listener. unbind nulls the target fields and the stored
 * views, and it can run only once.
 */
package com.torrirel.cigarette.ui.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; a null target marks the binding as
   * already released.
   */
  protected T target;

  /**
   * These clickable views are kept only so unbind can remove their listeners.
   */
  private View numberLoginView;

  private View accountLoginView;

  private View registerView;

  private View getNumberView;

  private View loginView;

  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredView fails with the given description when the id is absent, so a layout that
    // lacks any of these views fails at bind time rather than later.
    target.viewOne = Utils.findRequiredView(source, R.id.view_one, "field 'viewOne'");
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
    target.editPass = Utils.findRequiredViewAsType(source, R.id.edit_pass, "field 'editPass'", EditText.class);
    target.editNumber = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'editNumber'", EditText.class);
    // Clickable views use the same lookup, cast it to the field type, and also keep the raw View
    // for listener removal.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_login_number_btn, "field 'tvLoginNumberBtn' and method 'numberLogin'");
    target.tvLoginNumberBtn = Utils.castView(view, R.id.tv_login_number_btn, "field 'tvLoginNumberBtn'", TextView.class);
    numberLoginView = view;
    // DebouncingOnClickListener drops clicks that follow another too quickly, so a double tap does
    // not start two logins or two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.numberLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_account_btn, "field 'tvLoginAccountBtn' and method 'accountLogin'");
    target.tvLoginAccountBtn = Utils.castView(view, R.id.tv_login_account_btn, "field 'tvLoginAccountBtn'", TextView.class);
    accountLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.accountLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_btn, "field 'tvRegisterBtn' and method 'register'");
    target.tvRegisterBtn = Utils.castView(view, R.id.tv_register_btn, "field 'tvRegisterBtn'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.register();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_number, "field 'tvGetNumber' and method 'getNumber'");
    target.tvGetNumber = Utils.castView(view, R.id.tv_get_number, "field 'tvGetNumber'", TextView.class);
    getNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getNumber();
      }
    });
    // imgWxBtn is bound but gets no click listener here.
    target.imgWxBtn = Utils.findRequiredViewAsType(source, R.id.img_wx_btn, "field 'imgWxBtn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_login_btn, "field 'imgLoginBtn' and method 'login'");
    target.imgLoginBtn = Utils.castView(view, R.id.img_login_btn, "field 'imgLoginBtn'", ImageView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login();
      }
    });
    target.lineOne = Utils.findRequiredView(source, R.id.view_line_one, "field 'lineOne'");
    target.lineTwo = Utils.findRequiredView(source, R.id.view_line, "field 'lineTwo'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws here instead of failing on the fields nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.viewOne = null;
    target.editPhone = null;
    target.viewTwo = null;
    target.editPass = null;
    target.editNumber = null;
    target.tvLoginNumberBtn = null;
    target.tvLoginAccountBtn = null;
    target.tvRegisterBtn = null;
    target.tvGetNumber = null;
    target.imgWxBtn = null;
    target.imgLoginBtn = null;
    target.lineOne = null;
    target.lineTwo = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // target through the anonymous listeners.
    numberLoginView.setOnClickListener(null);
    numberLoginView = null;
    accountLoginView.setOnClickListener(null);
    accountLoginView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    getNumberView.setOnClickListener(null);
    getNumberView = null;
    loginView.setOnClickListener(null);
    loginView = null;

    this.target = null;
  }
}
