/*
 * Checks the e-mail and password locally before calling LoginPresenter.login, and sends the
 * Salesforce, forgot-password and register taps to their own paths. The presenter receives this
 * activity as its LoginView. putUserInfo stores the user and moves on, while the other callbacks
 * show a toast. openNextScreen is the single exit after a login, reached from putUserInfo and from
 * onResume whenever a token is already stored. It always finishes this activity, so back does not
 * lead to the form again. Leaving by back takes two taps.
 */
package com.welronex.mobile.android.presentation.auth.activity;

import android.content.Intent;
import android.os.Handler;
import android.widget.Toast;

import butterknife.OnClick;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.ExtrasConstant;
import com.welronex.mobile.android.common.util.Globals;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.common.util.WelronexToast;
import com.welronex.mobile.android.data.model.UserModel;
import com.welronex.mobile.android.presentation.auth.holder.LoginViewHolder;
import com.welronex.mobile.android.presentation.auth.presenter.LoginPresenter;
import com.welronex.mobile.android.presentation.auth.view.LoginView;
import com.welronex.mobile.android.presentation.base.activity.BaseActivity;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.settings.activity.SettingsActivity;
import com.welronex.mobile.android.presentation.web.activity.WebViewActivity;

/**
 * Log in with e-mail and password, or through the Salesforce sign-in page. After a good log in the
 * user is stored and the app goes on as SplashActivity does: settings on the first start, else
 * main.
 */
public class LoginActivity extends BaseActivity<LoginPresenter, LoginViewHolder> implements LoginView {

	/**
	 * Set in initViews and read by onResume, putUserInfo and openNextScreen.
	 */
	private WelronexSharedPreference preference;
	/**
	 * True for two seconds after the first back tap; see onBackPressed.
	 */
	private boolean tapForExit;

	@Override
	protected LoginViewHolder getViewHolder() {
		return new LoginViewHolder(root);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_login;
	}

	@Override
	protected LoginPresenter createPresenter() {
		return new LoginPresenter(this);
	}

	@Override
	protected void initViews() {
		WelronexApplication.repositoryComponent.inject(this);
		preference = WelronexSharedPreference.getInstance();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Coming back from the Salesforce sign-in page, which stores the user itself.
		if (!preference.getToken().equals("")) openNextScreen();
	}

	@OnClick(R.id.login_button)
	void loginButtonPressed() {
		// Only the e-mail is trimmed, so spaces in a password are kept. The checks run in order,
		// and the first failure shows its toast and stops. For example, an e-mail of two spaces
		// trims to empty and gives the empty-email message, not the invalid-email one.
		String email = viewHolder.emailField.getText().toString().trim();
		String password = viewHolder.passwordField.getText().toString();
		if (email.isEmpty()) {
			WelronexToast.createToast(this, viewHolder.emptyEmailField, Toast.LENGTH_SHORT);
			return;
		}
		if (!Globals.isEmailValid(email)) {
			WelronexToast.createToast(this, viewHolder.wrongEmail, Toast.LENGTH_SHORT);
			return;
		}
		if (password.isEmpty()) {
			WelronexToast.createToast(this, viewHolder.emptyPasswordField, Toast.LENGTH_SHORT);
			return;
		}
		closeKeyboard();
		presenter.login(email, password);
	}

	@OnClick(R.id.login_salesforce_button)
	void salesforceLoginPressed() {
		presenter.loginBySalesforce();
	}

	@OnClick(R.id.login_forgot_password)
	void forgotPasswordPressed() {
		startActivity(new Intent(this, ResetActivity.class));
	}

	@OnClick(R.id.login_register)
	void registerPressed() {
		startActivity(new Intent(this, RegisterActivity.class));
	}

	@Override
	public void checkEmailPassword() {
		WelronexToast.createToast(this, viewHolder.incorrectPassword, Toast.LENGTH_SHORT);
	}

	@Override
	public void openUrl(String URL) {
		// Any URL from the presenter opens in the app's own WebViewActivity, passed under
		// EXTRA_URL.
		Intent intent = new Intent(this, WebViewActivity.class);
		intent.putExtra(ExtrasConstant.EXTRA_URL, URL);
		startActivity(intent);
	}

	@Override
	public void putUserInfo(UserModel model) {
		// The user is stored before openNextScreen finishes this activity, so the stored data
		// outlives the screen.
		preference.putUserInfo(model);
		openNextScreen();
	}

	@Override
	public void wrongEmailOrPassword() {
		WelronexToast.createToast(this, viewHolder.wrongEmailOrPassword, Toast.LENGTH_SHORT);
	}

	@Override
	public void showError() {
		WelronexToast.createToast(this, R.string.unexpected_error, Toast.LENGTH_SHORT);
	}

	/**
	 * Settings on the first start (the flag is cleared first, as SplashActivity does), else main.
	 */
	private void openNextScreen() {
		// The first-start flag is cleared before navigating, so the next login goes to main even
		// if settings is left at once.
		if (preference.isFirstStart()) {
			preference.setFirsStartValueInFalse();
			startActivity(new Intent(this, SettingsActivity.class));
		} else {
			startActivity(new Intent(this, MainActivity.class));
		}
		finish();
	}

	@Override
	public void onBackPressed() {
		// A second tap within two seconds leaves the app.
		if (tapForExit) {
			super.onBackPressed();
			return;
		}
		tapForExit = true;
		WelronexToast.createToast(this, viewHolder.tapForExit, Toast.LENGTH_SHORT);
		// A Handler made here is bound to the current thread's looper. The reset therefore runs on
		// the same UI thread that reads tapForExit, and the flag needs no locking.
		new Handler().postDelayed(() -> tapForExit = false, 2000);
	}
}
