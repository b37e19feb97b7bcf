/*
 * Holds the single email EditText and the wrong-email text that ResetActivity uses. The field is
 * bound to the username_email_field id, while the login and register holders bind the email_field
 * id.
 */
package com.welronex.mobile.android.presentation.auth.holder;

import android.view.View;
import android.widget.EditText;

import butterknife.BindString;
import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class ResetViewHolder extends BaseViewHolder {

	@BindView(R.id.username_email_field)
	public EditText emailField;

	@BindString(R.string.wrong_email)
	public String wrongEmail;

	public ResetViewHolder(View root) {
		super(root);
	}
}
