/*
 * Shared base for screens that pair a presenter with a view holder. onCreate runs a fixed
 * sequence: a pre-layout hook, layout inflation, view binding, view holder creation, a full-size
 * progress overlay, presenter creation and init, and finally initViews. Subclasses can therefore
 * rely on views and the presenter existing inside initViews. An isAlive flag, set in onCreate and
 * onResume and cleared in onStop, lets presenters skip view updates when callbacks arrive late.
 * The class also offers a blocking spinner, a no-content dialog, keyboard dismissal, and helpers
 * to add or replace fragments.
 */
package com.welronex.mobile.android.presentation.base.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.base.view.BaseView;

public abstract class BaseActivity<P extends BasePresenter, T extends BaseViewHolder>
		extends AppCompatActivity
		implements BaseView
{

	/**
	 * Stays false only between onStop and the next onResume, so a screen that is paused but not
	 * yet stopped still reports itself as alive.
	 */
	private boolean isAlive = false;
	protected P presenter;
	protected T viewHolder;
	protected View root;

	private View progressView;
	private KProgressHUD kProgressHUD;
	private AlertDialog dialogNoContent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAlive = true;

		beforeLayoutCreated();
		setContentView(getLayoutId());

		// Binding comes after setContentView so the annotated views already exist in the inflated
		// layout.
		ButterKnife.bind(this);

		root = getWindow().getDecorView().getRootView();
		viewHolder = getViewHolder();
		progressView = generateProgressView();
		// Added after the main layout, so the overlay sits above it and can cover the whole
		// window.
		addContentView(progressView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		presenter = createPresenter();
		// init runs before initViews, so presenters that inject dependencies in init, as
		// LoginPresenter does, are ready by the time views wire up their listeners.
		presenter.init();

		initViews();
	}

	@Override
	protected void onDestroy() {
		// presenter is assigned in onCreate, so this relies on onCreate having reached
		// createPresenter.
		presenter.destroy();
		super.onDestroy();
	}

	@Override
	protected void onStop() {
		super.onStop();
		isAlive = false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		isAlive = true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// The home button only closes the keyboard and consumes the event; this class itself
			// does not navigate back.
			closeKeyboard();
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void showProgressView() {
		// Posted to the UI thread so callbacks on other threads can toggle the overlay; the null
		// check covers calls made before onCreate has built it.
		runOnUiThread(() -> {
			if(progressView != null){
				progressView.setVisibility(View.VISIBLE);
			}
		});
	}

	@Override
	public void hideProgressView() {
		runOnUiThread(() -> {
			if(progressView != null){
				progressView.setVisibility(View.GONE);
			}
		});
	}

	@Override
	public void startHud(){
		// The HUD is created once and reused, so repeated startHud calls reconfigure and reshow
		// the same instance.
		if(kProgressHUD == null) kProgressHUD = KProgressHUD.create(getActContext());
		kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
				.setCancellable(false)
				.show();
	}

	@Override
	public void stopHud(){
		// Does nothing if startHud has never created the HUD.
		if(kProgressHUD != null) kProgressHUD.dismiss();
	}

	@LayoutRes
	protected abstract int getLayoutId();

	protected void beforeLayoutCreated() {}

	protected abstract void initViews();

	protected abstract P createPresenter();

	protected abstract T getViewHolder();

	public void closeKeyboard() {
		View view = getCurrentFocus();
		if (view != null) {
			InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			if (inputManager != null) {
				// Uses the focused view's window token; a flags value of 0 hides the keyboard
				// whether it was shown explicitly or implicitly.
				inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
			}
		}
	}

	public void addFragment(@IdRes int container, BaseFragment fragment, @Nullable String tag){
		try {
			// commitAllowingStateLoss lets the transaction run even after state is saved, and the
			// tag doubles as the back-stack entry name. Any exception is caught and dropped, so
			// the caller gets no signal when the add fails.
			getSupportFragmentManager().beginTransaction()
					.add(container, fragment, tag)
					.addToBackStack(tag)
					.commitAllowingStateLoss();
		} catch (Exception e){}
	}

	public void replaceFragment(@IdRes int container, BaseFragment fragment, @Nullable String tag){
		try {
			// Same as addFragment, but it replaces whatever fragments the container holds, and a
			// failure is likewise swallowed.
			getSupportFragmentManager().beginTransaction()
					.replace(container, fragment, tag)
					.addToBackStack(tag)
					.commitAllowingStateLoss();
		} catch (Exception e){}
	}

	@Override
	public Context getContext() {
		return this;
	}

	@Override
	public boolean isAlive() {
		return isAlive;
	}

	@SuppressLint("InflateParams")
	private View generateProgressView() {
		// Inflated without a parent because addContentView supplies the layout params afterwards.
		return getWindow().getLayoutInflater().inflate(R.layout.widget_progress_view, null, false);
	}

	@Override
	public void showNoContent(int message) {
		// Each call builds a new dialog and overwrites the reference, so hideNoContent dismisses
		// only the most recent one.
		dialogNoContent = new AlertDialog.Builder(getContext())
				.setTitle(message)
				.setPositiveButton(R.string.close, (dialog, which) -> {
					dialog.dismiss();
					// Closing the dialog also leaves the screen through onBackPressed, and the
					// dialog cannot be cancelled any other way.
					onBackPressed();
				})
				.setCancelable(false)
				.create();
		dialogNoContent.show();
	}

	@Override
	public void hideNoContent() {
		if(dialogNoContent!=null) dialogNoContent.dismiss();
	}

	public BaseActivity getActContext(){
		return this;
	}

}
