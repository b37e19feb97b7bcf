/*
 * Connects three clickable views in the Google settings layout to the fragment. One expands or
 * collapses the sync section, and two separate views both start the connect flow. Each view is
 * looked up by id, stored and given a debounced listener. unbind clears the listeners, nulls the
 * fields, then unbinds the superclass.
 */
package com.welronex.mobile.android.presentation.settings.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment_ViewBinding;

public class SettingsGoogleFragment_ViewBinding extends BaseFragment_ViewBinding {
    private SettingsGoogleFragment target;

    /**
     * The fields exist so unbind can reach and clear each view's listener.
     */
    private View view2131296800;
    private View view2131297512;
    private View view2131296575;

    @UiThread
    public SettingsGoogleFragment_ViewBinding(final SettingsGoogleFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.expanded_card_google, "method 'cardGoogleClicked'");
        view2131296800 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cardGoogleClicked();
            }
        });
        // The card and the button each get their own listener, but both call connectGoogle.
        view = Utils.findRequiredView(source, R.id.settings_google_card, "method 'connectGoogle'");
        view2131297512 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.connectGoogle();
            }
        });
        view = Utils.findRequiredView(source, R.id.connect_google, "method 'connectGoogle'");
        view2131296575 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.connectGoogle();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing the listeners stops the views from keeping the fragment reachable after unbind.
        view2131296800.setOnClickListener(null);
        view2131296800 = null;
        view2131297512.setOnClickListener(null);
        view2131297512 = null;
        view2131296575.setOnClickListener(null);
        view2131296575 = null;

        // The superclass is unbound after this class's own views.
        super.unbind();
    }
}
