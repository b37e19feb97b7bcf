/*
 * Holds the email and password EditTexts of a login form, together with the message strings for
 * empty fields, bad addresses, failed sign-in, a wait notice and a tap-again-to-exit prompt. Both
 * the views and the strings are assigned from the layout and resources by
 * LoginViewHolder_ViewBinding, while the constructor only hands the root to BaseViewHolder.
 */
package com.welronex.mobile.android.presentation.auth.holder;

import android.view.View;
import android.widget.EditText;

import butterknife.BindString;
import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class LoginViewHolder extends BaseViewHolder {

	@BindView(R.id.email_field)
	public EditText emailField;

	/**
	 * Resource text rather than a view: its binding sets it once, and unbind leaves it in place.
	 */
	@BindString(R.string.email_empty)
	public String emptyEmailField;

	@BindView(R.id.password_field)
	public EditText passwordField;

	@BindString(R.string.empty_password)
	public String emptyPasswordField;

	@BindString(R.string.wrong_email)
	public String wrongEmail;

	@BindString(R.string.tap_one_more_to_exit)
	public String tapForExit;

	@BindString(R.string.please_wait)
	public String wait;

	@BindString(R.string.wrong_email_or_password)
	public String wrongEmailOrPassword;

	@BindString(R.string.incorrect_password)
	public String incorrectPassword;

	public LoginViewHolder(View root) {
		super(root);
	}
}
