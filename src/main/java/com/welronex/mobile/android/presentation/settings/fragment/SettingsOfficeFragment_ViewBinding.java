/*
 * Connects the office settings layout to SettingsOfficeFragment. The constructor looks up the
 * header card and the sign-in card and routes their clicks to cardOfficeClicked and connectGoogle.
 * unbind detaches those listeners and drops the references, so it may run only once.
 */
package com.welronex.mobile.android.presentation.settings.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment_ViewBinding;

public class SettingsOfficeFragment_ViewBinding extends BaseFragment_ViewBinding {

    private SettingsOfficeFragment target;

    private View expandedCardOfficeView;
    private View settingsOfficeCardView;

    @UiThread
    public SettingsOfficeFragment_ViewBinding(SettingsOfficeFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout and puts the quoted text in
        // its message. The debouncing listener drops a click that arrives before the previous one
        // has been handled.
        view = Utils.findRequiredView(source, R.id.expanded_card_office, "method 'cardOfficeClicked'");
        expandedCardOfficeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cardOfficeClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.settings_office_card, "method 'connectGoogle'");
        settingsOfficeCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.connectGoogle();
            }
        });
    }

    @Override
    public void unbind() {
        // A second call throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        expandedCardOfficeView.setOnClickListener(null);
        expandedCardOfficeView = null;
        settingsOfficeCardView.setOnClickListener(null);
        settingsOfficeCardView = null;

        super.unbind();
    }
}
