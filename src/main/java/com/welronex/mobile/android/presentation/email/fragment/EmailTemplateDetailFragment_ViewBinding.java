/*
 * Binds the template detail screen's share, clone and save views to the fragment's single
 * onViewClicked method through debouncing click listeners. Each listener passes the clicked view
 * along, so the fragment tells the actions apart by view id. unbind removes the three listeners,
 * clears the references and then calls the base binding's unbind, and it throws on a second call.
 */
package com.welronex.mobile.android.presentation.email.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment_ViewBinding;

@SuppressWarnings("all")
public class EmailTemplateDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Set to null on the first unbind; that null is what the guard in unbind checks.
     */
    private EmailTemplateDetailFragment target;

    private View txtShareView;
    private View txtCloneView;
    private View txtSaveView;

    @UiThread
    public EmailTemplateDetailFragment_ViewBinding(EmailTemplateDetailFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.txtShare, "method 'onViewClicked'");
        txtShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view p0 is passed on because onViewClicked switches on its id to
                // choose share, clone or save.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtClone, "method 'onViewClicked'");
        txtCloneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtSave, "method 'onViewClicked'");
        txtSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A repeated unbind throws instead of touching views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target = null;

        txtShareView.setOnClickListener(null);
        txtShareView = null;
        txtCloneView.setOnClickListener(null);
        txtCloneView = null;
        txtSaveView.setOnClickListener(null);
        txtSaveView = null;

        // The base binding is released only after this class has removed its own listeners.
        super.unbind();
    }
}
