/*
 * Connects six clickable views on the settings screen to the fragment's handlers for contact,
 * notification settings, toolbar back, logout, email signature and address change. The constructor
 * binds the superclass first. It then looks up each view, keeps it in a field and attaches a
 * debounced listener that calls the matching fragment method. unbind clears every listener and
 * field, then the superclass.
 */
package com.welronex.mobile.android.presentation.settings.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment_ViewBinding;

public class SettingsFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Nulled on unbind; a second unbind sees null and throws.
     */
    private SettingsFragment target;

    private View view2131296660;
    private View view2131296551;
    private View view2131297710;
    private View view2131297170;
    private View view2131297510;
    private View view2131297509;

    @UiThread
    public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each lookup fails at bind time if its id is missing; the string names the target method
        // for that failure message.
        view = Utils.findRequiredView(source, R.id.contact_us, "method 'contactUsCardViewPressed'");
        view2131296660 = view;
        // Debouncing drops a repeat click that comes while an earlier one is pending, so a double
        // tap does not send two support emails or open the same screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.contactUsCardViewPressed();
            }
        });
        view = Utils.findRequiredView(source, R.id.change_notif_settings, "method 'changeNotifSettingsClicked'");
        view2131296551 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeNotifSettingsClicked();
            }
        });
        // The toolbar back arrow is bound like any other view; the fragment sends it through its
        // back handling.
        view = Utils.findRequiredView(source, R.id.toolbar_settings_view_back, "method 'getBackFromSettings'");
        view2131297710 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getBackFromSettings();
            }
        });
        // The logout card calls the fragment method that asks the presenter to log out.
        view = Utils.findRequiredView(source, R.id.log_out_card, "method 'logout'");
        view2131297170 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.logout();
            }
        });
        view = Utils.findRequiredView(source, R.id.settings_change_email, "method 'openEmailSignature'");
        view2131297510 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openEmailSignature();
            }
        });
        view = Utils.findRequiredView(source, R.id.settings_change_address, "method 'openChangeAddress'");
        view2131297509 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openChangeAddress();
            }
        });
    }

    @Override
    public void unbind() {
        // unbind may run only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Each listener is cleared before its field is nulled, so the views no longer point at the
        // fragment through their listeners.
        view2131296660.setOnClickListener(null);
        view2131296660 = null;
        view2131296551.setOnClickListener(null);
        view2131296551 = null;
        view2131297710.setOnClickListener(null);
        view2131297710 = null;
        view2131297170.setOnClickListener(null);
        view2131297170 = null;
        view2131297510.setOnClickListener(null);
        view2131297510 = null;
        view2131297509.setOnClickListener(null);
        view2131297509 = null;

        // The base class cleanup runs last.
        super.unbind();
    }
}
