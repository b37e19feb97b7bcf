/*
 * Connects the SMS dialog's close and send views to SendSmsDialogFragment.onViewClicked and its
 * microphone view to clickSpeak, then detaches them in unbind. Each view is looked up by id, must
 * be present in source, and is kept only so that unbind can clear its listener.
 */
package com.welronex.mobile.android.presentation.tasks.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class SendSmsDialogFragment_ViewBinding implements Unbinder {
    private SendSmsDialogFragment target;

    /**
     * The three fields hold imgClose, imgSendSms and imgMic in that order.
     */
    private View view2131296908;
    private View view2131296937;
    private View view2131296927;

    @UiThread
    public SendSmsDialogFragment_ViewBinding(final SendSmsDialogFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.imgClose, "method 'onViewClicked'");
        view2131296908 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgSendSms, "method 'onViewClicked'");
        view2131296937 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The mic view calls clickSpeak with no argument, while the other two pass the clicked
        // view so onViewClicked can switch on its id.
        view = Utils.findRequiredView(source, R.id.imgMic, "method 'clickSpeak'");
        view2131296927 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSpeak();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Throws on a second call; otherwise it clears the target and each listener so the dialog
        // and its views can be released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131296908.setOnClickListener(null);
        view2131296908 = null;
        view2131296937.setOnClickListener(null);
        view2131296937 = null;
        view2131296927.setOnClickListener(null);
        view2131296927 = null;
    }
}
