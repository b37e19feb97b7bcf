/*
 * Base for dialog fragments that inflates a layout, binds it with ButterKnife, pairs it with a
 * presenter and forwards HUD calls to the host activity. onAttach caches the activity, and
 * onCreateView inflates the layout and builds the view holder, bindings and presenter.
 * onViewCreated then runs initViews followed by presenter.init, onStart sizes the window,
 * onDestroyView releases bindings and onDestroy destroys the presenter.
 */
package com.welronex.mobile.android.presentation.base.dialog;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welronex.mobile.android.presentation.base.activity.BaseActivity;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.base.view.BaseDialogView;

public abstract class BaseDialog<A extends BaseActivity, P extends BasePresenter, T extends BaseViewHolder> extends AppCompatDialogFragment implements BaseDialogView {
    private Unbinder unBinder;

    protected A activity;
    protected View rootView;
    protected P presenter;
    protected T viewHolder;
    protected boolean isFullScreen = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast is unchecked against A; only the BaseActivity bound is checked here, so a host
        // of another BaseActivity subclass fails later where A is used.
        activity = (A) getActivity();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Width always fills the screen, while height fills it only when a subclass sets
            // isFullScreen before onStart and otherwise wraps the content. The transparent
            // background lets the layout's own shape show.
            int height = isFullScreen ? MATCH_PARENT : WRAP_CONTENT;
            getDialog().getWindow().setLayout(MATCH_PARENT, height);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates through the cached activity rather than the inflater passed in, and only while
        // there is no view or no presenter; a kept view and presenter are rebound as they are.
        if (rootView == null || presenter == null) {
            rootView = LayoutInflater.from(getContext()).inflate(getLayoutId(), container, false);
        }
        // getViewHolder runs before this dialog's own bindings and before any presenter exists, so
        // it cannot rely on either.
        viewHolder = getViewHolder();
        unBinder = ButterKnife.bind(this, rootView);

        // After inflation rootView is set, so this test comes down to whether a presenter exists
        // yet.
        if (rootView == null || presenter == null) {
            presenter = createPresenter();
        }

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(rootView);
        if (presenter != null)
            presenter.init();
    }

    protected abstract void initViews(View view);

    protected abstract P createPresenter();

    @LayoutRes
    protected abstract int getLayoutId();

    @Nullable
    @Override
    public BaseActivity getContext() {
        return activity;
    }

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
    public void onDestroy() {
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

    protected abstract T getViewHolder();

    @Override
    public boolean isAlive() {
        // BasePresenter checks this before HUD calls, so a dialog that is not showing leaves the
        // HUD alone.
        return isVisible();
    }

    public void closeDialog() {
        dismiss();
    }

}
