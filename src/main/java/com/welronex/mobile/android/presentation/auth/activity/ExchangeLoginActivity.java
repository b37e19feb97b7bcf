/*
 * Collects an Exchange e-mail, password and server from the ExchangeLoginHolder and hands them to
 * ExchangeLoginPresenter on a button tap. The presenter receives this activity as its
 * ExchangeLoginView, so replies come back through showErrorMessage or closeActivity. Cancel and
 * closeActivity both just finish the activity, which returns to whichever screen started it.
 */
package com.welronex.mobile.android.presentation.auth.activity;

import android.widget.Toast;

import butterknife.OnClick;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.WelronexToast;
import com.welronex.mobile.android.presentation.auth.holder.ExchangeLoginHolder;
import com.welronex.mobile.android.presentation.auth.presenter.ExchangeLoginPresenter;
import com.welronex.mobile.android.presentation.auth.view.ExchangeLoginView;
import com.welronex.mobile.android.presentation.base.activity.BaseActivity;

/**
 * Connects an Exchange account: e-mail, password and server go to the presenter, and the screen
 * closes when the server accepts them.
 */
public class ExchangeLoginActivity extends BaseActivity<ExchangeLoginPresenter, ExchangeLoginHolder>
		implements ExchangeLoginView {

	@Override
	protected ExchangeLoginHolder getViewHolder() {
		return new ExchangeLoginHolder(root);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_exchange_login;
	}

	@Override
	protected ExchangeLoginPresenter createPresenter() {
		return new ExchangeLoginPresenter(this);
	}

	/**
	 * Nothing to prepare here: the holder built in getViewHolder already reaches the three input
	 * fields.
	 */
	@Override
	protected void initViews() {
	}

	@OnClick(R.id.exchange_login_button)
	void loginButtonPressed() {
		closeKeyboard();
		// All three values go as typed, untrimmed and unchecked, so any validation is the
		// presenter's.
		presenter.login(viewHolder.exchangeEmail.getText().toString(),
				viewHolder.exchangePassword.getText().toString(),
				viewHolder.exchangeServer.getText().toString());
	}

	@OnClick(R.id.exchange_login_cancel)
	void cancelButtonPressed() {
		finish();
	}

	@Override
	public void showErrorMessage() {
		WelronexToast.createToast(this, R.string.unexpected_error, Toast.LENGTH_SHORT);
	}

	@Override
	public void closeActivity() {
		finish();
	}
}
