/*
 * Screen with one switch for caller id, kept in step with a shared-preference flag. Turning the
 * switch off writes the flag and flips the switch at once. Turning it on needs the
 * draw-over-other-apps permission on API 23 and above. If that permission is missing, the system
 * settings page opens, and the switch is only turned on in onActivityResult once the permission is
 * present, followed by a request for phone-state permission.
 */
package com.welronex.mobile.android.presentation.settings.fragment;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import butterknife.OnClick;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.settings.holder.CallerIdViewHolder;
import com.welronex.mobile.android.presentation.settings.presenter.CallerIdPresenter;
import com.welronex.mobile.android.presentation.settings.view.CallerIdView;

public class CallerIdFragment extends BaseFragment<MainActivity, CallerIdPresenter, CallerIdViewHolder> implements CallerIdView{

    /**
     * The same code is used for the overlay-settings result and for the phone-state permission
     * request.
     */
    private static final int REQUEST_CODE = 1234;

    public static final String TAG = "CallerIdFragment";

    public static CallerIdFragment newInstance() {
        CallerIdFragment fragment = new CallerIdFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @OnClick(R.id.caller_id_container)
    public void callerId(){
        if (!viewHolder.callerIdSwitch.isChecked()) {
            if (checkDrawOverlayPermission()){
                // The preference is written before the switch changes, because both lines negate
                // the switch's current state. Reversing them would store the old value. On the
                // turn-on path nothing changes until the permission check passes.
                WelronexSharedPreference.getInstance().setCallerId(!viewHolder.callerIdSwitch.isChecked());
                viewHolder.callerIdSwitch.setChecked(!viewHolder.callerIdSwitch.isChecked());
            }
        } else {
            WelronexSharedPreference.getInstance().setCallerId(!viewHolder.callerIdSwitch.isChecked());
            viewHolder.callerIdSwitch.setChecked(!viewHolder.callerIdSwitch.isChecked());
        }
    }


    @Override
    protected CallerIdViewHolder getViewHolder() {
        return new CallerIdViewHolder(rootView);
    }

    @Override
    protected CallerIdPresenter createPresenter() {
        return new CallerIdPresenter(this);
    }

    @Override
    protected void initViews(View view) {
        // The switch is restored from the stored flag each time the views are initialised.
        viewHolder.callerIdSwitch.setChecked(WelronexSharedPreference.getInstance().getCallerId());
    }

    @TargetApi(23)
    public boolean checkDrawOverlayPermission() {
        // Below API 23 the overlay permission is granted at install, so there is nothing to check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        if (Settings.canDrawOverlays(getContext().getApplicationContext())) {
            return true;
        }
        // Opens this app's overlay-permission page. Returning false makes callerId leave the
        // switch off for now.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + getContext().getPackageName()));
        startActivityForResult(intent, REQUEST_CODE);
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE) {
            // resultCode is not checked. The switch turns on only if canDrawOverlays is now true;
            // otherwise nothing changes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(getContext().getApplicationContext())) {
                    viewHolder.callerIdSwitch.setChecked(true);
                    WelronexSharedPreference.getInstance().setCallerId(true);

                    String[] perm = { Manifest.permission.READ_PHONE_STATE };
                    ActivityCompat.requestPermissions(getActivity(), perm, REQUEST_CODE);
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_caller_id;
    }
}
