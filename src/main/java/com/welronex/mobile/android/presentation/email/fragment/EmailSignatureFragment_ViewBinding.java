/*
 * Binds the signature screen's back and save views to the fragment's backPressed and clickSave
 * methods through debouncing click listeners. unbind removes both listeners, clears the references
 * and then defers to the base binding. It throws if it is called a second time.
 */
package com.welronex.mobile.android.presentation.email.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment_ViewBinding;

@SuppressWarnings("all")
public class EmailSignatureFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Set to null on the first unbind; that null is what the guard in unbind checks.
     */
    private EmailSignatureFragment target;

    private View imgBackView;
    private View txtSaveView;

    @UiThread
    public EmailSignatureFragment_ViewBinding(EmailSignatureFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // If imgBack is missing from the layout, the lookup fails at once with a message that
        // names backPressed.
        view = Utils.findRequiredView(source, R.id.imgBack, "method 'backPressed'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backPressed();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtSave, "method 'clickSave'");
        txtSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSave();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws instead of silently clearing views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target = null;

        imgBackView.setOnClickListener(null);
        imgBackView = null;
        txtSaveView.setOnClickListener(null);
        txtSaveView = null;

        // Runs last, after this class's listeners and references are gone.
        super.unbind();
    }
}
