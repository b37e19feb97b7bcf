/*
 * Hooks RegisterActivity's register and cancel buttons to registerButtonPressed and
 * cancelButtonPressed, and undoes this in unbind. Views are found under the given root, or under
 * the decor view when only the activity is passed, and a missing id throws at bind time.
 */
package com.welronex.mobile.android.presentation.auth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View viewRegisterButton;

  private View viewRegisterCancel;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.register_button, "method 'registerButtonPressed'");
    viewRegisterButton = view;
    // The debouncing listener lets only the first of several rapid taps through. This matters
    // because each run of registerButtonPressed starts a sign-up call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerButtonPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_cancel, "method 'cancelButtonPressed'");
    viewRegisterCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelButtonPressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding twice throws, and removing the listeners stops the views from holding the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewRegisterButton.setOnClickListener(null);
    viewRegisterButton = null;
    viewRegisterCancel.setOnClickListener(null);
    viewRegisterCancel = null;
  }
}
