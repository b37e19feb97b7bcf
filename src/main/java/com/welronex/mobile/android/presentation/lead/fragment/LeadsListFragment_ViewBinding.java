/*
 * Connects the five toolbar buttons in LeadsListFragment's layout to its click methods, after the
 * parent binding has handled the caller views. Each button is kept in a field so unbind can detach
 * its listener later. Clicks go through ButterKnife's DebouncingOnClickListener, which filters out
 * rapid repeated taps.
 */
package com.welronex.mobile.android.presentation.lead.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.caller.fragment.CallerFragment_ViewBinding;

public class LeadsListFragment_ViewBinding extends CallerFragment_ViewBinding {
    /**
     * Cleared in unbind; a null value marks the bindings as already released.
     */
    private LeadsListFragment target;

    private View sendEmailsButton;
    private View byDateButton;
    private View nearMeButton;
    private View mapButton;
    private View viewsButton;



    @UiThread
    public LeadsListFragment_ViewBinding(LeadsListFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the description names
        // the method whose binding failed.
        view = Utils.findRequiredView(source, R.id.toolbarLeadsListSend, "method 'selectEmails'");
        sendEmailsButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectEmails();
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbarLeadsByDate, "method 'getLeadsByDate'");
        byDateButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getLeadsByDate();
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbarLeadsNearMe, "method 'getLeadsNearMe'");
        nearMeButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getLeadsNearMe();
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbarLeadsMap, "method 'openLeadsMap'");
        mapButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openLeadsMap();
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbarLeadsViewButton, "method 'openLeadsViews'");
        viewsButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openLeadsViews();
            }
        });

    }

    @Override
    public void unbind() {
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        sendEmailsButton.setOnClickListener(null);
        sendEmailsButton = null;

        byDateButton.setOnClickListener(null);
        byDateButton = null;

        nearMeButton.setOnClickListener(null);
        nearMeButton = null;

        mapButton.setOnClickListener(null);
        mapButton = null;

        viewsButton.setOnClickListener(null);
        viewsButton = null;

        // The parent's bindings are released last, after this class has detached its own
        // listeners.
        super.unbind();
    }


}
