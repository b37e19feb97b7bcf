/*
 * Holds a view and a CompositeDisposable of requests. request shows the HUD and tracks a
 * subscription, destroy disposes them all and hides the HUD, and both HUD calls reach the view
 * only while it reports itself alive.
 */
package com.welronex.mobile.android.presentation.base.presenter;

import com.welronex.mobile.android.presentation.base.view.BaseDialogView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BasePresenter<T extends BaseDialogView> {

    protected CompositeDisposable compositeDisposable;
    public T view;
    protected boolean isAlive;

    public BasePresenter(T view) {
        this.compositeDisposable = new CompositeDisposable();
        this.view = view;

    }

    public T getView() {
        if (view == null)
            throw new IllegalStateException("View not attached");
        return view;
    }

    protected void request(Disposable disposable) {
        startHud();
        compositeDisposable.add(disposable);
    }

    /**
     * A disposed CompositeDisposable disposes anything added later at once, so requests made after
     * destroy never run.
     */
    public void destroy() {
        compositeDisposable.dispose();
        stopHud();
    }

    protected void stopHud() {
        if (view.isAlive()) {
            view.stopHud();
        }
    }

    protected void startHud() {
        if (view.isAlive()) {
            view.startHud();
        }
    }

    public void init() {
    }
}
