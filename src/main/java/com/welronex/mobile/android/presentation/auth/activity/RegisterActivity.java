/*
 * Checks the registration form locally, then sends it through the injected ApiLoginComponent
 * rather than RegisterPresenter. It passes itself as the ProcessResponse that receives the reply.
 * A progress indicator spans the call: startHud runs before signUp, and stopHud runs first in
 * getResponse, so it is dismissed on any reply. Only a UserModel reply with the status "success"
 * is stored and closes the screen; anything else leaves the form open with a toast.
 */
package com.welronex.mobile.android.presentation.auth.activity;

import android.widget.Toast;

import butterknife.OnClick;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.Globals;
import com.welronex.mobile.android.common.util.JsonUtils;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.common.util.WelronexToast;
import com.welronex.mobile.android.data.model.UserModel;
import com.welronex.mobile.android.di.repository.login.ApiLoginComponent;
import com.welronex.mobile.android.network.api.BaseRequest;
import com.welronex.mobile.android.network.response.ProcessResponse;
import com.welronex.mobile.android.presentation.auth.holder.RegisterViewHolder;
import com.welronex.mobile.android.presentation.auth.presenter.RegisterPresenter;
import com.welronex.mobile.android.presentation.auth.view.RegisterView;
import com.welronex.mobile.android.presentation.base.activity.BaseActivity;

import javax.inject.Inject;

/**
 * Registration form: name, e-mail and a password typed twice. On success the returned user is
 * stored and the screen closes.
 */
public class RegisterActivity extends BaseActivity<RegisterPresenter, RegisterViewHolder>
		implements RegisterView, ProcessResponse {

	/**
	 * Filled by the inject call in initViews and used by registerButtonPressed; until that call it
	 * is null.
	 */
	@Inject
	ApiLoginComponent apiLoginComponent;

	@Override
	protected RegisterViewHolder getViewHolder() {
		return new RegisterViewHolder(root);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_register;
	}

	@Override
	protected RegisterPresenter createPresenter() {
		return new RegisterPresenter(this);
	}

	@Override
	protected void initViews() {
		WelronexApplication.repositoryComponent.inject(this);
	}

	@OnClick(R.id.register_button)
	void registerButtonPressed() {
		String name = viewHolder.nameField.getText().toString();
		String email = viewHolder.emailField.getText().toString().trim();
		String password = viewHolder.passwordField.getText().toString();
		String confirm = viewHolder.confirmPasswordField.getText().toString();
		String message = null;
		// The first failing check picks the message: with an empty e-mail and mismatched
		// passwords, only the empty-email toast appears. The name is not checked and is sent as
		// typed, possibly empty.
		if (email.isEmpty()) message = viewHolder.emptyEmailField;
		else if (!Globals.isEmailValid(email)) message = viewHolder.wrongEmail;
		else if (password.isEmpty()) message = viewHolder.emptyPasswordField;
		else if (!password.equals(confirm)) message = viewHolder.passwordsNotTheSame;
		if (message != null) {
			WelronexToast.createToast(this, message, Toast.LENGTH_SHORT);
			return;
		}
		startHud();
		UserModel model = new UserModel();
		model.setName(name);
		model.setEmail(email);
		model.setPassword(password);
		// The e-mail is passed both on its own and inside the model.
		apiLoginComponent.signUp(email, model, this);
	}

	@OnClick(R.id.register_cancel)
	void cancelButtonPressed() {
		finish();
	}

	@Override
	public void getResponse(BaseRequest request) {
		stopHud();
		// Putting "success" first means a null status, such as ApiErrorModel returns, gives false
		// instead of throwing. The cast is reached only after checkBody has accepted the reply for
		// UserModel.
		if (JsonUtils.checkBody(request, UserModel.class) && "success".equals(request.getStatus())) {
			WelronexSharedPreference.getInstance().putUserInfo((UserModel) request);
			finish();
		} else {
			WelronexToast.createToast(this, viewHolder.smthWentWrong, Toast.LENGTH_SHORT);
		}
	}
}
