/*
 * Connects the Salesforce settings layout to SettingsSalesforceFragment. The constructor looks up
 * the header card and the login card and routes their clicks to cardSaleforceClicked and
 * connectSaleforce. unbind later detaches both listeners and drops the references so the views no
 * longer point at the fragment.
 */
package com.welronex.mobile.android.presentation.settings.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment_ViewBinding;

public class SettingsSalesforceFragment_ViewBinding extends BaseFragment_ViewBinding {

    private SettingsSalesforceFragment target;

    private View expandedCardSaleforceView;
    private View settingsSalesforceCardView;

    @UiThread
    public SettingsSalesforceFragment_ViewBinding(SettingsSalesforceFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout and quotes the bound method in
        // its message. The debouncing listener skips a click arriving before the previous one has
        // been handled, so a double tap does not ask the presenter to log in twice.
        view = Utils.findRequiredView(source, R.id.expanded_card_saleforce, "method 'cardSaleforceClicked'");
        expandedCardSaleforceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cardSaleforceClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.settings_salesforce_card, "method 'connectSaleforce'");
        settingsSalesforceCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.connectSaleforce();
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling target on the first call makes a repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        expandedCardSaleforceView.setOnClickListener(null);
        expandedCardSaleforceView = null;
        settingsSalesforceCardView.setOnClickListener(null);
        settingsSalesforceCardView = null;

        super.unbind();
    }
}
