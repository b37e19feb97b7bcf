/*
 * Runs the first step of a password reset by collecting an account email and asking the login API
 * to send a code for it. The send-code button validates the typed address, starts a progress
 * indicator and passes the address to the injected apiLoginComponent, with this activity as the
 * ProcessResponse callback. getResponse stops the indicator, then either opens VerifyActivity with
 * the email in an extra or shows an error toast. initViews must have run before any click, because
 * getRequestCode uses the injected field directly.
 */
package com.welronex.mobile.android.presentation.auth.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import butterknife.OnClick;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.Globals;
import com.welronex.mobile.android.common.util.JsonUtils;
import com.welronex.mobile.android.common.util.WelronexToast;
import com.welronex.mobile.android.data.model.UserModel;
import com.welronex.mobile.android.di.repository.login.ApiLoginComponent;
import com.welronex.mobile.android.network.api.BaseRequest;
import com.welronex.mobile.android.network.response.ProcessResponse;
import com.welronex.mobile.android.presentation.auth.holder.ResetViewHolder;
import com.welronex.mobile.android.presentation.auth.presenter.ResetPresenter;
import com.welronex.mobile.android.presentation.auth.view.ResetView;
import com.welronex.mobile.android.presentation.base.activity.BaseActivity;

import javax.inject.Inject;

public class ResetActivity extends BaseActivity<ResetPresenter, ResetViewHolder>
		implements ResetView, ProcessResponse {

	@Inject
	ApiLoginComponent apiLoginComponent;
	private Context context;
	/**
	 * Set by the last click that passed validation, so getResponse can forward the same address;
	 * it is null until then and package-visible.
	 */
	String email;

	@Override
	protected ResetViewHolder getViewHolder() {
		return new ResetViewHolder(root);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_reset;
	}

	@Override
	protected ResetPresenter createPresenter() {
		return new ResetPresenter(this);
	}

	@Override
	protected void initViews() {
		// Fills apiLoginComponent through the application's injection component; without this,
		// getRequestCode would call through a null field.
		WelronexApplication.repositoryComponent.inject(this);
		context = this;
	}

	@OnClick(R.id.send_code_button)
	void sendCodeBtnPressed() {
		email = viewHolder.emailField.getText().toString();
		// An empty field, or text that Globals.isEmailValid rejects, shows the bound wrong-email
		// text and returns before the indicator starts, so no request goes out.
		if (email.length() == 0 || !Globals.isEmailValid(email)) {
			WelronexToast.createToast(this, viewHolder.wrongEmail,
					Toast.LENGTH_SHORT);
			return;
		}
		// The indicator started here is stopped at the top of getResponse, before the body is
		// checked.
		getActContext().startHud();
		getRequestCode(email);
	}

	private void getRequestCode(String email) {
		apiLoginComponent.reset(email, this);
	}

	@OnClick(R.id.cancel_button)
	void cancelBtnPressed() {
		finish();
	}

	@Override
	public void getResponse(BaseRequest request) {
		getActContext().stopHud();
		// A response whose body does not check out as a UserModel is otherwise ignored here.
		if (JsonUtils.checkBody(request, UserModel.class)) {
			UserModel userModel = (UserModel) request;
			// Only the exact status "success" moves on; any other status shows the literal
			// wrong-email message.
			if (userModel.getStatus().equals("success")) {
				Intent verifyActivity = new Intent(context, VerifyActivity.class);
				// The key must match the literal that VerifyActivity.initViews reads, and the
				// email becomes the username sent with the code check there.
				verifyActivity.putExtra("user's edtTemplateName", email);
				startActivity(verifyActivity);
				// Finishing drops this screen from the back stack, so backing out of
				// VerifyActivity does not land here again.
				finish();
			} else {
				WelronexToast.createToast(context,
						"Wrong email or nonexistent account!",
						Toast.LENGTH_SHORT);
			}
		}
	}
}
