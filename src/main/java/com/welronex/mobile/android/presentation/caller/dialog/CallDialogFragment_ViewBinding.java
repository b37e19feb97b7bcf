/*
 * Connects the nine clickable views of the call dialog to CallDialogFragment.onViewClicked and
 * later disconnects them. The constructor looks up each view by id in the given source view, keeps
 * a reference to it and installs a debouncing click listener that forwards to the fragment. unbind
 * removes every listener, clears every reference and may run only once. Because all nine views
 * share one target method, the fragment tells them apart by view id.
 */
package com.welronex.mobile.android.presentation.caller.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class CallDialogFragment_ViewBinding implements Unbinder {
    /**
     * The fragment that receives clicks; unbind sets it to null, which also marks the bindings as
     * cleared.
     */
    private CallDialogFragment target;

    /**
     * Each view reference is kept only so that unbind can remove its listener.
     */
    private View txtCallPhoneView;
    private View txtCancelView;
    private View txtCallCellView;
    private View txtPreviousView;
    private View txtNextView;
    private View txtAddTaskView;
    private View txtAddActivityView;
    private View txtAddEventView;
    private View txtAddEmailView;

    /**
     * Must run on the UI thread with the inflated dialog layout as source. findRequiredView throws
     * if an id is missing, and the message names the bound method.
     */
    @UiThread
    public CallDialogFragment_ViewBinding(final CallDialogFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.txtCallPhone, "method 'onViewClicked'");
        txtCallPhoneView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the main thread has finished
        // handling the current one, so a quick double tap does not dial or navigate twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The other eight views repeat the same lookup and listener pattern with the same target
        // method.
        view = Utils.findRequiredView(source, R.id.txtCancel, "method 'onViewClicked'");
        txtCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtCallCell, "method 'onViewClicked'");
        txtCallCellView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtPrevious, "method 'onViewClicked'");
        txtPreviousView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtNext, "method 'onViewClicked'");
        txtNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtAddTask, "method 'onViewClicked'");
        txtAddTaskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtAddActivity, "method 'onViewClicked'");
        txtAddActivityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtAddEvent, "method 'onViewClicked'");
        txtAddEventView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtAddEmail, "method 'onViewClicked'");
        txtAddEmailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call fails at once, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target = null;

        // Removing the listeners stops views that outlive the binding from calling into the
        // fragment, and nulling the fields lets the binding release them.
        txtCallPhoneView.setOnClickListener(null);
        txtCallPhoneView = null;
        txtCancelView.setOnClickListener(null);
        txtCancelView = null;
        txtCallCellView.setOnClickListener(null);
        txtCallCellView = null;
        txtPreviousView.setOnClickListener(null);
        txtPreviousView = null;
        txtNextView.setOnClickListener(null);
        txtNextView = null;
        txtAddTaskView.setOnClickListener(null);
        txtAddTaskView = null;
        txtAddActivityView.setOnClickListener(null);
        txtAddActivityView = null;
        txtAddEventView.setOnClickListener(null);
        txtAddEventView = null;
        txtAddEmailView.setOnClickListener(null);
        txtAddEmailView = null;
    }
}
