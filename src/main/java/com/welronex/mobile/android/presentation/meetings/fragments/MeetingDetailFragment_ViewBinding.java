/*
 * Connects the detail fragment's click targets to its onViewClicked handler. The constructor finds
 * nine views by id in the given root and gives each a DebouncingOnClickListener that forwards the
 * tapped view. unbind removes those listeners and drops the references. It can run only once per
 * binding, because the first call clears target and a second call throws.
 */
package com.welronex.mobile.android.presentation.meetings.fragments;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.caller.fragment.CallerFragment_ViewBinding;

public class MeetingDetailFragment_ViewBinding extends CallerFragment_ViewBinding {
    /**
     * Set to null by unbind, so a null target marks bindings that were already cleared.
     */
    private MeetingDetailFragment target;

    /**
     * The views are kept only so that unbind can remove their listeners.
     */
    private View viewBtnJoin;
    private View viewBtnFindPark;
    private View viewBtnDirections;
    private View viewBtnNearbyLeads;
    private View viewTxtEmail;
    private View viewTxtLate;
    private View viewImgBack;
    private View viewLayoutLog;
    private View viewLayoutLogDetails;

    @UiThread
    public MeetingDetailFragment_ViewBinding(final MeetingDetailFragment target, View source) {
        // The parent class binds its own views first, and this constructor then adds the detail
        // screen's click targets.
        super(target, source);
        this.target = target;

        // findRequiredView fails if the id is missing from source, and the text names the method
        // that needed the view.
        viewBtnJoin = Utils.findRequiredView(source, R.id.btnJoin, "method 'onViewClicked'");
        // The debouncing listener suppresses a further click that arrives before the current one
        // has been handled.
        viewBtnJoin.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed through, so the switch in onViewClicked can choose the
                // action by its id.
                target.onViewClicked(p0);
            }
        });
        viewBtnFindPark = Utils.findRequiredView(source, R.id.btnFindPark, "method 'onViewClicked'");
        viewBtnFindPark.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewBtnDirections = Utils.findRequiredView(source, R.id.btnDirections, "method 'onViewClicked'");
        viewBtnDirections.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewBtnNearbyLeads = Utils.findRequiredView(source, R.id.btnNearbyLeads, "method 'onViewClicked'");
        viewBtnNearbyLeads.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewTxtEmail = Utils.findRequiredView(source, R.id.txtEmail, "method 'onViewClicked'");
        viewTxtEmail.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewTxtLate = Utils.findRequiredView(source, R.id.txtLate, "method 'onViewClicked'");
        viewTxtLate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewImgBack = Utils.findRequiredView(source, R.id.imgBack, "method 'onViewClicked'");
        viewImgBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewLayoutLog = Utils.findRequiredView(source, R.id.layoutLog, "method 'onViewClicked'");
        viewLayoutLog.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewLayoutLogDetails = Utils.findRequiredView(source, R.id.layoutLogDetails, "method 'onViewClicked'");
        viewLayoutLogDetails.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // This guard makes a second unbind fail loudly instead of touching views that were already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Each listener is cleared before its reference is dropped, so the views no longer call
        // into the fragment.
        viewBtnJoin.setOnClickListener(null);
        viewBtnJoin = null;
        viewBtnFindPark.setOnClickListener(null);
        viewBtnFindPark = null;
        viewBtnDirections.setOnClickListener(null);
        viewBtnDirections = null;
        viewBtnNearbyLeads.setOnClickListener(null);
        viewBtnNearbyLeads = null;
        viewTxtEmail.setOnClickListener(null);
        viewTxtEmail = null;
        viewTxtLate.setOnClickListener(null);
        viewTxtLate = null;
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewLayoutLog.setOnClickListener(null);
        viewLayoutLog = null;
        viewLayoutLogDetails.setOnClickListener(null);
        viewLayoutLogDetails = null;

        // The parent's bindings are released last, after this class's own.
        super.unbind();
    }
}
