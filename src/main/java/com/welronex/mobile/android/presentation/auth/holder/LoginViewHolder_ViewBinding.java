/*
 * Fills LoginViewHolder from a source view. The two EditTexts are found by id with a type check,
 * and the seven strings are read from the resources of the source view's context. unbind may run
 * only once. It clears just the views, so the string fields keep their text after unbinding.
 */
package com.welronex.mobile.android.presentation.auth.holder;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class LoginViewHolder_ViewBinding implements Unbinder {
  private LoginViewHolder target;

  @UiThread
  public LoginViewHolder_ViewBinding(LoginViewHolder target, View source) {
    this.target = target;

    // Throws when either id is missing or the view found is not an EditText.
    target.emailField = Utils.findRequiredViewAsType(source, R.id.email_field, "field 'emailField'", EditText.class);
    target.passwordField = Utils.findRequiredViewAsType(source, R.id.password_field, "field 'passwordField'", EditText.class);
    // Strings come from the source view's context, so they follow that context's configuration,
    // such as its locale, at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.tapForExit = res.getString(R.string.tap_one_more_to_exit);
    target.wrongEmail = res.getString(R.string.wrong_email);
    target.emptyPasswordField = res.getString(R.string.empty_password);
    target.emptyEmailField = res.getString(R.string.email_empty);
    target.wait = res.getString(R.string.please_wait);
    target.wrongEmailOrPassword = res.getString(R.string.wrong_email_or_password);
    target.incorrectPassword = res.getString(R.string.incorrect_password);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views are released; strings hold no reference to the view tree.
    target.emailField = null;
    target.passwordField = null;
  }
}
