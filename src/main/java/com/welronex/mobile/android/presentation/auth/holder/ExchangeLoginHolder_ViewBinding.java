/*
 * Assigns ExchangeLoginHolder's three TextViews from a source view and clears them on unbind. The
 * constructor looks each one up by id with a type check. unbind may run only once, because a null
 * target marks the bindings as already released.
 */
package com.welronex.mobile.android.presentation.auth.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class ExchangeLoginHolder_ViewBinding implements Unbinder {
  private ExchangeLoginHolder target;

  @UiThread
  public ExchangeLoginHolder_ViewBinding(ExchangeLoginHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or if the view found is not a TextView, and the
    // quoted text names the field in that error.
    target.exchangeEmail = Utils.findRequiredViewAsType(source, R.id.exchange_login_email, "field 'exchangeEmail'", TextView.class);
    target.exchangePassword = Utils.findRequiredViewAsType(source, R.id.exchange_login_password, "field 'exchangePassword'", TextView.class);
    target.exchangeServer = Utils.findRequiredViewAsType(source, R.id.exchange_login_server, "field 'exchangeServer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the holder's fields can still be nulled after this.target is
    // cleared.
    ExchangeLoginHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exchangeEmail = null;
    target.exchangePassword = null;
    target.exchangeServer = null;
  }
}
