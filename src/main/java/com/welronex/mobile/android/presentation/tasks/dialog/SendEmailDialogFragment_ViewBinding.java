/*
 * Connects the four clickable views of the email dialog to SendEmailDialogFragment.onViewClicked
 * and detaches them again. The constructor looks up each view by resource id, fails if one is
 * missing, and keeps the reference so that unbind can clear its listener. Unbind may run only
 * once.
 */
package com.welronex.mobile.android.presentation.tasks.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class SendEmailDialogFragment_ViewBinding implements Unbinder {
    private SendEmailDialogFragment target;

    /**
     * Kept only so unbind can remove the listeners; the four fields hold imgClose, txtSend,
     * imgMenu and imgTrack in that order.
     */
    private View view2131296908;
    private View view2131297873;
    private View view2131296925;
    private View view2131296945;

    @UiThread
    public SendEmailDialogFragment_ViewBinding(final SendEmailDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in source, and the string names the bound
        // method in that error message.
        view = Utils.findRequiredView(source, R.id.imgClose, "method 'onViewClicked'");
        view2131296908 = view;
        // DebouncingOnClickListener ignores clicks that arrive before the main thread has handled
        // the previous one, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtSend, "method 'onViewClicked'");
        view2131297873 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgMenu, "method 'onViewClicked'");
        view2131296925 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgTrack, "method 'onViewClicked'");
        view2131296945 = view;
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
        // A second call throws because target is already null; clearing each listener and
        // reference lets the fragment and its views be released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131296908.setOnClickListener(null);
        view2131296908 = null;
        view2131297873.setOnClickListener(null);
        view2131297873 = null;
        view2131296925.setOnClickListener(null);
        view2131296925 = null;
        view2131296945.setOnClickListener(null);
        view2131296945 = null;
    }
}
