/*
 * Fills RegisterViewHolder from a source view. Four EditTexts are looked up by id with a type
 * check, then seven strings are read from the resources of the source view's context. unbind may
 * run only once. It nulls the four views but leaves the strings set, since they do not refer to
 * the view tree.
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

public class RegisterViewHolder_ViewBinding implements Unbinder {
  private RegisterViewHolder target;

  @UiThread
  public RegisterViewHolder_ViewBinding(RegisterViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view found is not an EditText, and
    // the error names the field in quotes. A failure on a later field still leaves the earlier
    // fields assigned.
    target.nameField = Utils.findRequiredViewAsType(source, R.id.name_field, "field 'nameField'", EditText.class);
    target.emailField = Utils.findRequiredViewAsType(source, R.id.email_field, "field 'emailField'", EditText.class);
    target.passwordField = Utils.findRequiredViewAsType(source, R.id.password_field, "field 'passwordField'", EditText.class);
    target.confirmPasswordField = Utils.findRequiredViewAsType(source, R.id.confirm_password_field, "field 'confirmPasswordField'", EditText.class);
    // Resources come from the source view's context, so the strings match that context's
    // configuration at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.wrongEmail = res.getString(R.string.wrong_email);
    target.emptyPasswordField = res.getString(R.string.empty_password);
    target.emptyEmailField = res.getString(R.string.email_empty);
    target.wait = res.getString(R.string.please_wait);
    target.wrongEmailOrPassword = res.getString(R.string.wrong_email_or_password);
    target.smthWentWrong = res.getString(R.string.unexpected_error);
    target.passwordsNotTheSame = res.getString(R.string.password_not_the_same);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local so the fields can still be cleared after this.target is set to null.
    RegisterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameField = null;
    target.emailField = null;
    target.passwordField = null;
    target.confirmPasswordField = null;
  }
}
