/*
 * Binds a VerifyViewHolder to an inflated view. The constructor looks up three required EditText
 * fields by id and fills five string fields from resources. unbind then releases the view
 * references, and it can succeed only once.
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

public class VerifyViewHolder_ViewBinding implements Unbinder {
  private VerifyViewHolder target;

  @UiThread
  public VerifyViewHolder_ViewBinding(VerifyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is not an
    // EditText, so the layout must keep all three ids.
    target.codeField = Utils.findRequiredViewAsType(source, R.id.code_field, "field 'codeField'", EditText.class);
    target.newPasswordField = Utils.findRequiredViewAsType(source, R.id.new_password_field, "field 'newPasswordField'", EditText.class);
    target.confirmNewPasswordField = Utils.findRequiredViewAsType(source, R.id.confirm_new_password_field, "field 'confirmNewPasswordField'", EditText.class);

    // Strings are read through the source view's context, so they follow that context's current
    // locale and configuration.
    Context context = source.getContext();
    Resources res = context.getResources();

    target.wrongCode = res.getString(R.string.wrong_verify_code);
    target.emptyPasswordField = res.getString(R.string.empty_password);
    target.wait = res.getString(R.string.please_wait);
    target.wrongEmailOrPassword = res.getString(R.string.wrong_email_or_password);
    target.passwordsNotTheSame = res.getString(R.string.password_not_the_same);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyViewHolder target = this.target;
    // Clearing target here makes any second unbind call throw, so callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeField = null;
    target.newPasswordField = null;
    target.confirmNewPasswordField = null;
  }
}
