/*
 * Holds a registration form's name, email, password and confirm-password EditTexts, together with
 * the strings used to validate it and report errors. The views and strings are assigned by
 * RegisterViewHolder_ViewBinding, and the constructor only passes the root view to BaseViewHolder.
 * The confirm field and passwordsNotTheSame let a caller compare the two password entries.
 */
package com.welronex.mobile.android.presentation.auth.holder;

import android.view.View;
import android.widget.EditText;

import butterknife.BindString;
import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class RegisterViewHolder extends BaseViewHolder {

  @BindView(R.id.name_field)
  public EditText nameField;

  @BindView(R.id.email_field)
  public EditText emailField;

  @BindView(R.id.password_field)
  public EditText passwordField;

  @BindView(R.id.confirm_password_field)
  public EditText confirmPasswordField;

  @BindString(R.string.email_empty)
  public String emptyEmailField;


  @BindString(R.string.empty_password)
  public String emptyPasswordField;

  @BindString(R.string.wrong_email)
  public String wrongEmail;

  @BindString(R.string.please_wait)
  public String wait;

  @BindString(R.string.wrong_email_or_password)
  public String wrongEmailOrPassword;

  /**
   * Holds the text of the unexpected_error resource, despite the different field name.
   */
  @BindString(R.string.unexpected_error)
  public String smthWentWrong;

  @BindString(R.string.password_not_the_same)
  public String passwordsNotTheSame;

  public RegisterViewHolder(View root) {
    super(root);
  }
}
