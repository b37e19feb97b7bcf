/*
 * Wires the two buttons of ExchangeLoginActivity to its loginButtonPressed and cancelButtonPressed
 * methods, and undoes that wiring in unbind. The views are looked up under a root view, which is
 * the window's decor view when only the activity is given. They are kept so that unbind can reach
 * them later.
 */
package com.welronex.mobile.android.presentation.auth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class ExchangeLoginActivity_ViewBinding implements Unbinder {
  private ExchangeLoginActivity target;

  private View viewExchangeLoginButton;

  private View viewExchangeLoginCancel;

  @UiThread
  public ExchangeLoginActivity_ViewBinding(ExchangeLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeLoginActivity_ViewBinding(final ExchangeLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the method, when the layout has no view with this id, so a
    // renamed id fails on the first bind instead of leaving a dead button.
    view = Utils.findRequiredView(source, R.id.exchange_login_button, "method 'loginButtonPressed'");
    viewExchangeLoginButton = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before the first one has been
    // handled, so a double tap does not start two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginButtonPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.exchange_login_cancel, "method 'cancelButtonPressed'");
    viewExchangeLoginCancel = view;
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
    // A second unbind throws; clearing target first marks this binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewExchangeLoginButton.setOnClickListener(null);
    viewExchangeLoginButton = null;
    viewExchangeLoginCancel.setOnClickListener(null);
    viewExchangeLoginCancel = null;
  }
}
