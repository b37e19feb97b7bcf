/*
 * Binds the toolbar send and view buttons to send and openViews through debounced click listeners.
 * It keeps both views so unbind can detach their listeners, and leaves the remaining bindings to
 * the base class.
 */
package com.welronex.mobile.android.presentation.contacts.fragments;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.caller.fragment.CallerFragment_ViewBinding;

public class ContactsListFragment_ViewBinding extends CallerFragment_ViewBinding {
    private ContactsListFragment target;

    private View viewToolbarContactsListSend;
    private View viewToolbarViewButton;

    @UiThread
    public ContactsListFragment_ViewBinding(final ContactsListFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView fails if the layout lacks this id, and the description names the bound
        // method in that error.
        view = Utils.findRequiredView(source, R.id.toolbar_contacts_list_send, "method 'send'");
        viewToolbarContactsListSend = view;
        // A debouncing listener ignores a click that comes right after another, so a double tap
        // does not run send twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.send();
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbarViewButton, "method 'openViews'");
        viewToolbarViewButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.openViews();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws. Clearing target first is what marks the binding as released.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Removing the listeners drops the views' references to the fragment; the base unbind runs
        // last.
        this.viewToolbarContactsListSend.setOnClickListener(null);
        this.viewToolbarContactsListSend = null;
        this.viewToolbarViewButton.setOnClickListener(null);
        this.viewToolbarViewButton = null;

        super.unbind();
    }
}
