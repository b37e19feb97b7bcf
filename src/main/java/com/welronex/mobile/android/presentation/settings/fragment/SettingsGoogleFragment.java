/*
 * Google sync panel placed inside the settings screen. It reads a list of sync settings from its
 * arguments and sets the calendar, email and contacts switches from it. After that, any switch
 * change sends all three states to the presenter as strings. A card tap expands or collapses a
 * section, judged by its current height. Connect opens a sign-in URL carrying the encrypted user
 * id in a custom browser tab, then asks for GET_ACCOUNTS if that permission is not yet granted.
 */
package com.welronex.mobile.android.presentation.settings.fragment;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.ChromeCustomUtil;
import com.welronex.mobile.android.common.util.PermissionUtil;
import com.welronex.mobile.android.data.model.SettingsGetModel;
import com.welronex.mobile.android.data.singleton.AuthStatusSingleton;
import com.welronex.mobile.android.network.api.ApiArray;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.settings.anim.ChangeAdvancedMenuSize;
import com.welronex.mobile.android.presentation.settings.holder.SettingsGoogleViewHolder;
import com.welronex.mobile.android.presentation.settings.presenter.SettingsGooglePresenter;
import com.welronex.mobile.android.presentation.settings.view.SettingsGoogleView;

import java.util.ArrayList;

public class SettingsGoogleFragment extends BaseFragment<MainActivity, SettingsGooglePresenter, SettingsGoogleViewHolder> implements SettingsGoogleView {

    public static final String TAG = "SettingsGoogleFrag";
    /**
     * Argument key shared by newInstance and initViews.
     */
    public static final String GOOGLE_SETTINGS = "GOOGLE_SETTINGS";

    /**
     * Stays null when the fragment was created without arguments.
     */
    ArrayList<SettingsGetModel> settings;

    public static SettingsGoogleFragment newInstance(ApiArray<SettingsGetModel> googleSettings) {
        SettingsGoogleFragment fragment = new SettingsGoogleFragment();
        Bundle args = new Bundle();
        // ApiArray is passed where an ArrayList of Parcelables is expected, so the settings travel
        // in the arguments bundle and survive recreation.
        args.putParcelableArrayList(GOOGLE_SETTINGS, googleSettings);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settings_google;
    }

    @Override
    protected SettingsGoogleViewHolder getViewHolder() {
        return new SettingsGoogleViewHolder(rootView);
    }

    @Override
    protected SettingsGooglePresenter createPresenter() {
        return new SettingsGooglePresenter(this);
    }

    @Override
    protected void onBackButtonPressed() {
        if (getContext() == null) {
            return;
        }
        getContext().onBackPressed();
    }

    @Override
    protected void initViews(final View v) {
        // With no arguments, settings stay null and the switches keep their layout defaults.
        if(getArguments() != null) {
            settings = getArguments().getParcelableArrayList(GOOGLE_SETTINGS);
        }
        // initSwitchers sets the saved states before it attaches listeners, so filling the
        // switches sends nothing to the presenter.
        initSwitchers();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, not only the first one.
        presenter.DataWasRecieved();
    }

    @OnClick(R.id.expanded_card_google)
    void cardGoogleClicked() {
        getMenuInstance();
    }

    @Override
    public void expandMenu() {
        ChangeAdvancedMenuSize.expand(viewHolder.expandableLayoutGoogle);
    }

    @Override
    public void rollUpMenu() {
        ChangeAdvancedMenuSize.rollUp(viewHolder.expandableLayoutGoogle);
    }

    @Override
    public void getMenuInstance() {
        // A height of zero is taken as collapsed. Example: a height of 0 expands the section; any
        // measured height, such as 240, rolls it up.
        if (viewHolder.expandableLayoutGoogle.getHeight() == 0) {
            expandMenu();
        } else {
            rollUpMenu();
        }
    }

    @Override
    public void switcherStateChanged(boolean isClendarSyncEnable, boolean isContactsAndTasksSyncEnable, boolean isEmailSyncEnable) {
        // Each boolean becomes the string "true" or "false", passed in the order calendar,
        // contacts and tasks, then email.
        presenter.sendNewDatas(String.valueOf(isClendarSyncEnable), String.valueOf(isContactsAndTasksSyncEnable),
                String.valueOf(isEmailSyncEnable));
    }

    @Override
    public void initSwitchers() {

        if (settings != null) {
            for (int i = 0; i < settings.size(); i++) {
                boolean isEnabled = settings.get(i).isEnabled();
                // Switching on a String throws NullPointerException if getSyncSetting returns
                // null.
                switch (settings.get(i).getSyncSetting()) {
                    case "calendar":
                        viewHolder.calendar.setChecked(isEnabled);
                        break;
                    case "email":
                        viewHolder.email.setChecked(isEnabled);
                        break;
                    // Any name other than calendar or email sets the contacts switch, and later
                    // entries override earlier ones. Example: entries tasks=false then
                    // contacts=true leave contacts checked.
                    default:
                        viewHolder.contacts.setChecked(isEnabled);
                        break;
                }
            }
        }

        // Each listener ignores its own arguments and reads all three switches, so the presenter
        // always gets the full state. A later call to initSwitchers would find these listeners
        // attached, and any switch whose state it changes would send an update.
        viewHolder.calendar.setOnCheckedChangeListener((buttonView, isChecked) -> switcherStateChanged(viewHolder.calendar.isChecked(),
                viewHolder.contacts.isChecked(), viewHolder.email.isChecked()));
        viewHolder.contacts.setOnCheckedChangeListener((buttonView, isChecked) -> switcherStateChanged(viewHolder.calendar.isChecked(),
                viewHolder.contacts.isChecked(), viewHolder.email.isChecked()));
        viewHolder.email.setOnCheckedChangeListener((buttonView, isChecked) -> switcherStateChanged(viewHolder.calendar.isChecked(),
                viewHolder.contacts.isChecked(), viewHolder.email.isChecked()));
    }

    /**
     * Both the card and the connect button start the same sign-in flow.
     */
    @OnClick({R.id.settings_google_card, R.id.connect_google})
    void connectGoogle() {
        signIn();
    }

    @Override
    public void changeImg() {
        // Shows the ok icon and hides the connect button, marking the service as connected.
        viewHolder.okImage.setVisibility(View.VISIBLE);
        viewHolder.okImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_ok));
        viewHolder.connect.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After destroy the host's progress indicator is stopped, unless the fragment is already
        // detached.
        if (getContext() == null) {
            return;
        }
        getContext().stopHud();
    }

    private void signIn(){
        // The encrypted user id and a device marker go into the query string of the sign-in URL.
        final String url = "https://api.sync-service.example/oauth/glogin?token=" + AuthStatusSingleton.getInstance().getModel().getEncryptedUserId() + "&X-Vxy-Device=android";
        ChromeCustomUtil.openUrl(getActivity(), url);

        // The permission is requested only if it is not already granted, and only after the
        // browser tab has been opened.
        if (!PermissionUtil.checkPermission(getContext(), Manifest.permission.GET_ACCOUNTS)) {
            PermissionUtil.requestPermissions(getActivity(), Manifest.permission.GET_ACCOUNTS);
        }
    }
}
