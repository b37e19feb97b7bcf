/*
 * Connects LoginActivity's four tappable views to their handler methods: the login button, the
 * Salesforce button, the forgot-password view and the register view. Each goes through a
 * DebouncingOnClickListener, so a quick double tap runs the handler once. The views are found
 * under the given root, or under the window's decor view when only the activity is given, and
 * findRequiredView throws when an id is missing. unbind detaches every listener and drops the
 * activity and view references, and it may run only once.
 */
package com.welronex.mobile.android.presentation.auth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewLoginButton;

  private View viewLoginSalesforceButton;

  private View viewLoginForgotPassword;

  private View viewLoginRegister;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login_button, "method 'loginButtonPressed'");
    viewLoginButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginButtonPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_salesforce_button, "method 'salesforceLoginPressed'");
    viewLoginSalesforceButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.salesforceLoginPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_forgot_password, "method 'forgotPasswordPressed'");
    viewLoginForgotPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPasswordPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_register, "method 'registerPressed'");
    viewLoginRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerPressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target doubles as the bound flag: null means unbind has already run. A second call then
    // throws rather than touching views that were set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners matters because each one holds the activity; without this, a view
    // that outlives the activity would keep it in memory.
    viewLoginButton.setOnClickListener(null);
    viewLoginButton = null;
    viewLoginSalesforceButton.setOnClickListener(null);
    viewLoginSalesforceButton = null;
    viewLoginForgotPassword.setOnClickListener(null);
    viewLoginForgotPassword = null;
    viewLoginRegister.setOnClickListener(null);
    viewLoginRegister = null;
  }
}
