/*
 * Runs the second step of a password reset, taking a code and a new password typed twice. When the
 * two password entries match, the verify button starts a progress indicator and sends the code,
 * the password and the username passed from ResetActivity to the injected login API, with this
 * activity as the callback. getResponse stops the indicator. On a success status it stores the
 * returned user through WelronexSharedPreference and closes the screen; on any other status it
 * shows the wrong-code text. initViews must run first, since it sets every field the click and the
 * response use.
 */
package com.welronex.mobile.android.presentation.auth.activity;

import android.content.Context;
import android.widget.Toast;

import butterknife.OnClick;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.JsonUtils;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.common.util.WelronexToast;
import com.welronex.mobile.android.data.model.UserModel;
import com.welronex.mobile.android.di.repository.login.ApiLoginComponent;
import com.welronex.mobile.android.network.api.BaseRequest;
import com.welronex.mobile.android.network.response.ProcessResponse;
import com.welronex.mobile.android.presentation.auth.holder.VerifyViewHolder;
import com.welronex.mobile.android.presentation.auth.presenter.VerifyPresenter;
import com.welronex.mobile.android.presentation.auth.view.VerifyView;
import com.welronex.mobile.android.presentation.base.activity.BaseActivity;

import javax.inject.Inject;

public class VerifyActivity extends BaseActivity<VerifyPresenter, VerifyViewHolder>
		implements VerifyView, ProcessResponse {

	@Inject
	ApiLoginComponent apiLoginComponent;
	/**
	 * Read from the intent in initViews; getStringExtra returns null if the starting intent lacks
	 * that extra.
	 */
	private String username;
	private Context context;
	private WelronexSharedPreference preference;

	@OnClick(R.id.verfy_button)
	void verifyButtonWasClicked() {
		String verifyCode = viewHolder.codeField.getText().toString();
		String newPass = viewHolder.newPasswordField.getText().toString();
		String newPassConf = viewHolder.confirmNewPasswordField.getText().toString();

		// Only the two password entries are compared; for example "abc" against "abd" shows the
		// mismatch text and sends nothing.
		if (newPass.equals(newPassConf)) {
			getActContext().startHud();
			checkTheCode(verifyCode, newPass, username);
		} else {
			WelronexToast.createToast(context,
					viewHolder.passwordsNotTheSame, Toast.LENGTH_SHORT);
		}

	}

	@OnClick(R.id.cancel_button)
	void cancelButtonWasClicked() {
		finish();
	}

	@Override
	protected VerifyViewHolder getViewHolder() {
		return new VerifyViewHolder(root);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_verfy;
	}

	@Override
	protected VerifyPresenter createPresenter() {
		return new VerifyPresenter(this);
	}

	@Override
	protected void initViews() {
		WelronexApplication.repositoryComponent.inject(this);
		// The key is the same literal that ResetActivity stores the email under, so the email
		// serves as the username for checkCode.
		username = getIntent().getStringExtra("user's edtTemplateName");
		context = this;
		// Created here so that getResponse can store the user without building a new preference
		// object.
		preference = new WelronexSharedPreference();
	}

	private void checkTheCode(String verifyCode, String newPass,
							  String username) {
		apiLoginComponent.checkCode(verifyCode, newPass, username, this);
	}

	@Override
	public void getResponse(BaseRequest request) {
		// Stopped before the body check so the indicator also ends for responses that are then
		// ignored.
		getActContext().stopHud();
		// A response whose body does not check out as a UserModel is otherwise ignored here.
		if (JsonUtils.checkBody(request, UserModel.class)) {
			UserModel userModel = (UserModel) request;

			if (userModel.getStatus().equals("success")) {
				// The user model from the response is stored before the screen closes.
				preference.putUserInfo(userModel);
				finish();
			} else {
				WelronexToast.createToast(context, viewHolder.wrongCode,
						Toast.LENGTH_SHORT);
			}
		}
	}
}
