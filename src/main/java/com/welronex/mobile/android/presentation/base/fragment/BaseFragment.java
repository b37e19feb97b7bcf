/*
 * Base for screen fragments that ties a layout, ButterKnife bindings, a view holder and a
 * presenter to the fragment lifecycle, and forwards progress, empty-state and HUD calls to the
 * host activity. Each view creation binds the view and, unless a subclass turns off
 * needRefreshState, swaps in a fresh presenter, runs initViews and then presenter.init. It also
 * sets the fragment as key listener so a released back key reaches onBackButtonPressed. Speech
 * input is built in: a mic click starts recognition, and a successful result passes its first
 * string to insertTextFromSpeech.
 */
package com.welronex.mobile.android.presentation.base.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.activity.BaseActivity;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.base.view.BaseView;

import java.util.ArrayList;
import java.util.Locale;

public abstract class BaseFragment<A extends BaseActivity, P extends BasePresenter, T extends BaseViewHolder> extends Fragment implements BaseView, View.OnKeyListener {

    /**
     * Marks the speech result in onActivityResult; a subclass request using the same code that
     * ends with RESULT_OK would be read as speech.
     */
    public static final int SPEECH_RECOGNITION_CODE = 762;

    protected A activity;
    protected View rootView;
    protected P presenter;
    protected T viewHolder;
    private Unbinder unBinder;
    /**
     * Updated only on the rebuild path, so with needRefreshState false it keeps the bundle from
     * the creation that built the presenter.
     */
    protected Bundle savedInstanceState;

    /**
     * By default goes to the activity's onBackPressed; subclasses override it to handle back
     * inside the fragment.
     */
    protected void onBackButtonPressed() {
        if (getContext() != null)
            getContext().onBackPressed();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (A) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // needRefreshState is true by default, so every view creation re-inflates and builds a new
        // presenter in place of the last. Subclasses that return false keep both.
        if (rootView == null || presenter == null || needRefreshState()) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        // Binding comes before getViewHolder here, so the fragment's own bound fields are usable
        // while the holder is built.
        unBinder = ButterKnife.bind(this, rootView);
        viewHolder = getViewHolder();
        if (rootView == null || presenter == null || needRefreshState()) {
            this.savedInstanceState = savedInstanceState;
            // The presenter of the last view is destroyed first, so its requests stop with it.
            if (presenter != null) {
                presenter.destroy();
            }
            presenter = createPresenter();
            // initViews runs before presenter.init so views are ready when the presenter starts; a
            // reused view is not initialised again.
            initViews(rootView);
            presenter.init();
            // The root view must be focusable and focused to receive key events, otherwise onKey
            // never sees the back key.
            rootView.setFocusableInTouchMode(true);
            rootView.requestFocus();
            rootView.setOnKeyListener(this);
        }
        return rootView;
    }

    protected abstract void initViews(View view);

    protected abstract P createPresenter();

    /**
     * Goes through the host activity, so the fragment lands in the activity's container rather
     * than among this fragment's children as with addFragment.
     */
    public void addFragmentWithBackStack(@IdRes int layoutId, BaseFragment fragment, @Nullable String name) {
        activity.addFragment(layoutId, fragment, name);
    }

    public void replaceFragmentWithBackStack(@IdRes int layoutId, BaseFragment fragment, @Nullable String name) {
        activity.replaceFragment(layoutId, fragment, name);
    }

    /**
     * commitAllowingStateLoss avoids an exception when called after state is saved, at the cost of
     * the change being lost if that state is restored.
     */
    protected void addFragment(@IdRes int layoutId, BaseFragment fragment, @Nullable String name) {
        getChildFragmentManager().beginTransaction()
                .add(layoutId, fragment, name)
                .commitAllowingStateLoss();
    }

    /**
     * Detaching and reattaching in one transaction destroys and recreates this view, which by
     * default also rebuilds the presenter; nothing happens when no manager is attached.
     */
    public void refreshFragment() {
        if (getFragmentManager() == null) {
            return;
        }
        getFragmentManager()
                .beginTransaction()
                .detach(this)
                .attach(this)
                .commitAllowingStateLoss();
    }

    @LayoutRes
    protected abstract int getLayoutId();

    @Nullable
    @Override
    public BaseActivity getContext() {
        return activity;
    }

    @Override
    public void showProgressView() {
        activity.showProgressView();
    }

    @Override
    public void hideProgressView() {
        activity.hideProgressView();
    }

    /**
     * rootView stays set, so a subclass that turns off needRefreshState gets the same view back on
     * the next creation.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getContext() != null)
            getContext().stopHud();
        if (unBinder != null)
            unBinder.unbind();
        if (viewHolder != null)
            viewHolder.unbind();
    }

    @Override
    public boolean isAlive() {
        // BasePresenter checks this before HUD calls, so a hidden fragment does not toggle the
        // HUD.
        return isVisible();
    }

    @Override
    public void onDestroy() {
        // The presenter outlives onDestroyView and is disposed only here or when the next view
        // creation replaces it.
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    public void stopHud() {
        if (activity != null) {
            activity.stopHud();
        }
    }

    @Override
    public void startHud() {
        if (activity != null) {
            activity.startHud();
        }
    }

    protected void closeKeyboard() {
        if (getView() == null) {
            return;
        }
        // this will give us the view
        // which is currently focus
        // in this layout
        View view = getView().findFocus();

        // if nothing is currently
        // focus then this will protect
        // the app from crash
        if (view != null && getActivity() != null) {

            // now assign the system
            // service to InputMethodManager
            InputMethodManager manager
                    = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null)
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    protected abstract T getViewHolder();

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Only the release of the back key is consumed; the press itself and every other key
        // return false and pass on.
        if (keyEvent.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            onBackButtonPressed();
            return true;
        }
        return false;
    }

    @Override
    public void showNoContent(int message) {
        activity.showNoContent(message);
    }

    @Override
    public void hideNoContent() {
        activity.hideNoContent();
    }

    /**
     * Hook read at each onCreateView to decide whether the view and presenter are rebuilt; true
     * rebuilds every time.
     */
    protected boolean needRefreshState() {
        return true;
    }

    @Optional
    @OnClick(R.id.imgMic)
    void clickSpeak() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speak));
        // Without a speech recognizer on the device, a toast is shown instead of throwing.
        try {
            startActivityForResult(intent, SPEECH_RECOGNITION_CODE);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(), R.string.no_application, Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled recognition and other request codes are ignored here, and only the first
        // returned string is used.
        if (requestCode == SPEECH_RECOGNITION_CODE && resultCode == Activity.RESULT_OK) {
            ArrayList<String> textList = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            insertTextFromSpeech(textList.get(0));
        }
    }

    /**
     * No-op by default; subclasses override it to put recognised text into their own input.
     */
    protected void insertTextFromSpeech(String message) {
    }
}
