/*
 * Shows the phone sync settings card: a collapsible panel with one calendar switch, filled from
 * the settings list passed in at creation. initViews reads the list from the arguments, sets the
 * switch and then attaches its listener. Each toggle sends the switch state to the presenter as
 * "true" or "false". The connect button sends the same value while showing a HUD, which
 * dataReceived hides.
 */
package com.welronex.mobile.android.presentation.settings.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.data.model.SettingsGetModel;
import com.welronex.mobile.android.network.api.ApiArray;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.settings.anim.ChangeAdvancedMenuSize;
import com.welronex.mobile.android.presentation.settings.holder.SettingsPhoneViewHolder;
import com.welronex.mobile.android.presentation.settings.presenter.SettingsPhonePresenter;
import com.welronex.mobile.android.presentation.settings.view.SettingsPhoneView;

import java.util.ArrayList;

public class SettingsPhoneFragment extends BaseFragment<MainActivity, SettingsPhonePresenter, SettingsPhoneViewHolder> implements SettingsPhoneView {
    public static final String TAG = "SettingsPhoneFrag";
    public static final String PHONE_SETTINGS = "PHONE_SETTINGS";
    ArrayList<SettingsGetModel> settings;

    public static SettingsPhoneFragment newInstance(ApiArray<SettingsGetModel> settings) {
        SettingsPhoneFragment settingsPhoneFragment = new SettingsPhoneFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(PHONE_SETTINGS, settings);
        settingsPhoneFragment.setArguments(args);
        return settingsPhoneFragment;
    }

    /**
     * initViews overwrites this field from the arguments whenever they exist, so a value set here
     * only lasts on an instance built without arguments.
     */
    public void setSettings(ApiArray<SettingsGetModel> settings) {
        this.settings = settings;
    }

    @Override
    protected SettingsPhoneViewHolder getViewHolder() {
        return new SettingsPhoneViewHolder(rootView);
    }

    @Override
    protected SettingsPhonePresenter createPresenter() {
        return new SettingsPhonePresenter(this);
    }

    @Override
    protected void onBackButtonPressed() {
        // Passes the back press on to the host returned by getContext().
        getContext().onBackPressed();
    }

    @Override
    protected void initViews(View rootView2) {
        if (getArguments() != null)
            settings = getArguments().getParcelableArrayList(PHONE_SETTINGS);
        if (settings != null)
            initSwitchers();
        // Attached after initSwitchers, so loading the stored value does not send it back to the
        // presenter.
        viewHolder.phoneCalendar.setOnCheckedChangeListener((buttonView, isChecked) -> switcherStateChanged(viewHolder.phoneCalendar.isChecked()));
    }

    @OnClick(R.id.expanded_card_phone)
    void cardPhoneClicked() {
        getMenuInstance();
    }

    @Override
    public void expandMenu() {
        ChangeAdvancedMenuSize.expand(viewHolder.expandableLayoutPhone);
    }

    @Override
    public void rollUpMenu() {
        ChangeAdvancedMenuSize.rollUp(viewHolder.expandableLayoutPhone);
    }

    @Override
    public void getMenuInstance() {
        // Zero height means collapsed, so the tap expands the panel; otherwise it rolls up.
        if (viewHolder.expandableLayoutPhone.getHeight() == 0)
            expandMenu();
        else
            rollUpMenu();
    }

    @Override
    public void switcherStateChanged(boolean isChecked) {
        presenter.sendNewDatas(String.valueOf(isChecked));
    }

    @Override
    public void initSwitchers() {
        // Only "calendar" entries set the switch, and with duplicates the last one wins.
        for (int i = 0; i < settings.size(); i++) {
            boolean boolSetting = settings.get(i).isEnabled();
            if (settings.get(i).getSyncSetting().equals("calendar"))
                viewHolder.phoneCalendar.setChecked(boolSetting);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settings_phone;
    }

    @OnClick(R.id.connect_phone)
    void connectPhone() {
        // The HUD started here is hidden by dataReceived, or by onDestroy if the fragment goes
        // away first.
        startHud();
        switcherStateChanged(viewHolder.phoneCalendar.isChecked());
    }

    @Override
    public void dataReceived() {
        stopHud();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopHud();
    }
}
