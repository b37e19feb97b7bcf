/*
 * Connects the phone settings layout to SettingsPhoneFragment. The constructor looks up the header
 * card and the connect button and routes their clicks to cardPhoneClicked and connectPhone. unbind
 * removes those listeners and drops each held reference.
 */
package com.welronex.mobile.android.presentation.settings.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment_ViewBinding;

public class SettingsPhoneFragment_ViewBinding extends BaseFragment_ViewBinding {

    private SettingsPhoneFragment target;

    private View expandedCardPhoneView;
    private View connectPhoneView;

    @UiThread
    public SettingsPhoneFragment_ViewBinding(SettingsPhoneFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws when the id is absent and names the bound method in its message.
        // DebouncingOnClickListener ignores a click that comes before the last one has been
        // handled, so a quick double tap does not run connectPhone twice.
        view = Utils.findRequiredView(source, R.id.expanded_card_phone, "method 'cardPhoneClicked'");
        expandedCardPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cardPhoneClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.connect_phone, "method 'connectPhone'");
        connectPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.connectPhone();
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target first makes any second call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        expandedCardPhoneView.setOnClickListener(null);
        expandedCardPhoneView = null;
        connectPhoneView.setOnClickListener(null);
        connectPhoneView = null;

        super.unbind();
    }
}
