/*
 * Holds the code, new-password and confirm-password EditTexts of the verify screen, together with
 * its message strings. The constructor only passes the root view to BaseViewHolder, so the fields
 * stay null until a binding assigns them.
 */
package com.welronex.mobile.android.presentation.auth.holder;

import android.view.View;
import android.widget.EditText;

import butterknife.BindString;
import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class VerifyViewHolder extends BaseViewHolder {

	@BindView(R.id.code_field)
	public EditText codeField;

	@BindView(R.id.new_password_field)
	public EditText newPasswordField;

	@BindView(R.id.confirm_new_password_field)
	public EditText confirmNewPasswordField;

	/**
	 * VerifyActivity reads only passwordsNotTheSame and wrongCode among these strings.
	 */
	@BindString(R.string.empty_password)
	public String emptyPasswordField;

	@BindString(R.string.password_not_the_same)
	public String passwordsNotTheSame;

	@BindString(R.string.wrong_verify_code)
	public String wrongCode;

	@BindString(R.string.wrong_email_or_password)
	public String wrongEmailOrPassword;

	@BindString(R.string.please_wait)
	public String wait;

	public VerifyViewHolder(View root) {
		super(root);
	}

}
