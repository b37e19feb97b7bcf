/*
 * Base screen behaviour for fragments that place phone calls through a caller presenter. makeCall
 * chooses a number, builds a follow-up call task for the item and dials. It then registers a
 * phone-state receiver that tells the presenter the call finished once the phone goes idle. The
 * call dialog shown by the host activity reports its buttons back here: each one closes the dialog
 * and forwards to the presenter. Subclasses provide the caller tag and may set mapView, whose
 * lifecycle this class forwards.
 */
package com.welronex.mobile.android.presentation.caller.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.telephony.TelephonyManager;
import android.view.View;

import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.gms.maps.MapView;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.CallUtil;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.presentation.base.activity.BaseActivity;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;
import com.welronex.mobile.android.presentation.caller.dialog.CallDialogListener;
import com.welronex.mobile.android.presentation.caller.model.CallerItem;
import com.welronex.mobile.android.presentation.caller.presenter.CallerPresenter;
import com.welronex.mobile.android.presentation.caller.view.CallerView;
import com.welronex.mobile.android.presentation.log.fragment.LogFragment;
import com.welronex.mobile.android.presentation.main.view.MainActivityView;

public abstract class CallerFragment<A extends BaseActivity, P extends CallerPresenter, T extends BaseViewHolder> extends LogFragment<A, P, T>
        implements CallerView, CallDialogListener {

    // views
    private AppCompatTextView txtCallAll;

    // variables
    private boolean isHaveAutodial = true;
    /**
     * Rebuilt on every makeCall, holding a "Call" task linked to whichever records the dialled
     * item carries.
     */
    private TaskModel taskModelLead;

    /**
     * The map of a detail screen, which sets it; its lifecycle follows the fragment's view here.
     * Null on screens without one.
     */
    protected MapView mapView;

    /**
     * Registered on the application context by makeCall. Every phone-state broadcast reaches it,
     * but only the idle state ends the call. Reaching idle also unregisters the receiver, so any
     * other state leaves it listening.
     */
    private BroadcastReceiver phoneListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String stateStr = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
            if (stateStr.equals(Const.IDLE)) {
                presenter.finishCall();
                // the call has ended, stop listening for phone state changes
                WelronexApplication.getContext().unregisterReceiver(phoneListener);
            }
        }
    };

    //click listener
    @Optional
    @OnClick (R.id.txtCallAll)
    public void clickCallAll() {
        // Runs only when the layout has txtCallAll, because the binding attaches this listener
        // only if that view is found.
        presenter.clickCalAll();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // A missing key also yields true, so call-all stays enabled unless the arguments set
            // it to false.
            isHaveAutodial = getArguments().getBoolean(Const.HAVE_AUTODIAL, true);
        }

        // May be null on layouts without this view; changeVisibilityCallAll returns early in that
        // case.
        txtCallAll = (AppCompatTextView) view.findViewById(R.id.txtCallAll);

        // Runs after super.onViewCreated and after the autodial flag is read, so the check sees
        // the presenter's callers as they are now.
        changeVisibilityCallAll();
    }

    @Override
    public void makeCall(final CallerItem callerItem) {
        // The phone number wins whenever it has text. Otherwise the cell value is used as is, even
        // if it is empty too.
        String phone = (StringUtil.hasText(callerItem.getPhone())) ? callerItem.getPhone() : callerItem.getCell();
        taskModelLead = new TaskModel();
        taskModelLead.setType("Call");
        taskModelLead.setSubject(getString(R.string.follow_up, callerItem.getName()));
        taskModelLead.setDesc(getString(R.string.follow_up_tomorrow));

        // Each relation is copied only when present, so a lead-only item gives a task with just
        // the lead set.
        if (callerItem.getLead() != null) {
            taskModelLead.setLeadModel(callerItem.getLead());
        }

        if (callerItem.getContact() != null) {
            taskModelLead.setContactModel(callerItem.getContact());
        }

        if (callerItem.getOpportunity() != null) {
            taskModelLead.setOpportunityModel(callerItem.getOpportunity());
        }

        if (callerItem.getAccountModel() != null) {
            taskModelLead.setAccountModel(callerItem.getAccountModel());
        }

        // The receiver is registered only after dialling has been handed off, and it stays
        // registered until an idle state arrives.
        callNumber(phone); // make a call to it

        // listen for phone state changes to detect the end of the call
        WelronexApplication.getContext().registerReceiver(phoneListener, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
    }

    @Override
    public void callNumber(final String callNumber) {
        // Both the activity and the context are passed, either of which may be null if the
        // fragment is detached.
        CallUtil.makeCall(getActivity(), getContext(), callNumber);
    }

    @Override
    public void dialogClickCall(final CallerItem callerItem) {
        // With no host activity the click is dropped: the dialog is not closed and the presenter
        // is never told.
        if (getMainView() != null) {
            getMainView().closeCallDialog();
        } else {
            return;
        }

        //make phone call
        presenter.clickCall(callerItem);
    }

    @Override
    public void dialogClickPrevious() {
        // Same guard as dialogClickCall; the presenter moves back only after the dialog has been
        // closed.
        if (getMainView() != null) {
            getMainView().closeCallDialog();
        } else {
            return;
        }

        // go to the previous call item
        presenter.prevCall();
    }

    @Override
    public void dialogClickNext() {
        // Same guard as dialogClickCall; the presenter advances only after the dialog has been
        // closed.
        if (getMainView() != null) {
            getMainView().closeCallDialog();
        } else {
            return;
        }

        //go to the next item
        presenter.nextCall();
    }

    @Override
    public void dialogClickCancel() {
        /* cancel the calls and close the dialog*/
        presenter.cancelCalls();
        // Unlike the other dialog callbacks, the presenter cancels first, so cancelling still
        // happens when there is no host activity.
        if (getMainView() != null) {
            getMainView().closeCallDialog();
        } else {
            return;
        }
    }

    @Override
    public void showCallDialog(CallerItem callerItem, boolean isCallAll) {
        if (getMainView() == null) {
            return;
        }

        // Mutates the passed item so the activity's dialog carries the subclass's tag, which it
        // can use to route buttons back.
        callerItem.setTag(getCallerTag());
        getMainView().showCallDialog(callerItem, isCallAll);
    }

    /**
     * Tag stamped on every item shown in the call dialog; each concrete screen returns its own.
     */
    public abstract String getCallerTag();

    @Override
    public void changeVisibilityCallAll() {
        if (txtCallAll == null) {
            return;
        }

        // Shown only when autodial is allowed and the presenter holds at least one caller. For
        // example, with 0 callers the button is GONE and takes no layout space.
        if (isHaveAutodial && presenter.callersSize() > 0) {
            txtCallAll.setVisibility(View.VISIBLE);
        } else {
            txtCallAll.setVisibility(View.GONE);
        }
    }

    /**
     * Lets code outside the dialog advance to the next caller without closing anything.
     */
    public void nextCall() {
        presenter.nextCall();
    }

    private MainActivityView getMainView() {
        // The host activity must implement MainActivityView or this cast throws; it returns null
        // when the fragment is detached.
        return ((MainActivityView) getActivity());
    }

    @Override public void onResume() {
        super.onResume();
        if (mapView != null) {
            // The map is resumed after the fragment, and paused below before it, so the map's
            // active period sits inside the fragment's.
            mapView.onResume();
        }
    }

    @Override public void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
        super.onPause();
    }

    @Override public void onDestroyView() {
        if (mapView != null) {
            mapView.onDestroy();
            // Cleared so that later lifecycle calls skip the map until a new view sets one again.
            mapView = null;
        }
        super.onDestroyView();
    }
}
