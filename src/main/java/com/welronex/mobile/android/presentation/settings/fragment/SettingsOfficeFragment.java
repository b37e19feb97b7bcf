/*
 * Shows the office sync settings card: a collapsible panel with calendar and email switches,
 * filled from the settings list passed in at creation, and a card that opens an account sign-in in
 * the browser. newInstance stores the list in the arguments. initViews reads it back, sets the
 * switches and only then attaches their listeners. Each later toggle sends both switch states to
 * the presenter as strings. onResume notifies the presenter every time the screen comes back,
 * including when the browser tab closes.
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
import com.welronex.mobile.android.presentation.settings.holder.SettingsOfficeViewHolder;
import com.welronex.mobile.android.presentation.settings.presenter.SettingsOfficePresenter;
import com.welronex.mobile.android.presentation.settings.view.SettingsOfficeView;

import java.util.ArrayList;

public class SettingsOfficeFragment extends BaseFragment<MainActivity, SettingsOfficePresenter, SettingsOfficeViewHolder> implements SettingsOfficeView {
    /**
     * Argument key under which newInstance stores the settings list and from which initViews reads
     * it back.
     */
    public static final String OFFICE_SETTINGS = "OFFICE_SETTINGS";
    /**
     * Null until initViews reads the arguments, and stays null if they hold no list under
     * OFFICE_SETTINGS.
     */
    ArrayList<SettingsGetModel> settings;

    /**
     * ApiArray is passed to putParcelableArrayList, so it must be an ArrayList of Parcelable
     * models.
     */
    public static SettingsOfficeFragment newInstance(ApiArray<SettingsGetModel> settings) {
        SettingsOfficeFragment settingsOfficeFragment = new SettingsOfficeFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(OFFICE_SETTINGS, settings);
        settingsOfficeFragment.setArguments(args);
        return settingsOfficeFragment;
    }

    @Override
    protected SettingsOfficeViewHolder getViewHolder() {
        return new SettingsOfficeViewHolder(rootView);
    }

    @Override
    protected SettingsOfficePresenter createPresenter() {
        return new SettingsOfficePresenter(this);
    }

    @Override
    protected void initViews(View rootView2) {
        if (getArguments() != null)
            settings = getArguments().getParcelableArrayList(OFFICE_SETTINGS);
        if (settings != null)
            initSwitchers();
        // The listeners are attached after initSwitchers, so loading the stored values does not
        // send them back to the presenter. Either switch sends both current states: calendar on
        // and email off gives sendNewDatas("true", "false").
        viewHolder.calendar.setOnCheckedChangeListener((buttonView, isChecked) -> switcherStateChanged(viewHolder.calendar.isChecked(), viewHolder.email.isChecked()));
        viewHolder.email.setOnCheckedChangeListener((buttonView, isChecked) -> switcherStateChanged(viewHolder.calendar.isChecked(), viewHolder.email.isChecked()));
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.DataWasRecieved();
    }

    @OnClick(R.id.expanded_card_office)
    void cardOfficeClicked() {
        getMenuInstance();
    }

    @Override
    public void expandMenu() {
        ChangeAdvancedMenuSize.expand(viewHolder.expandableLayoutOffice);
    }

    @Override
    public void rollUpMenu() {
        ChangeAdvancedMenuSize.rollUp(viewHolder.expandableLayoutOffice);
    }

    @Override
    public void getMenuInstance() {
        // A height of zero is taken as collapsed, so the tap expands the panel; any other height
        // rolls it up.
        if (viewHolder.expandableLayoutOffice.getHeight() == 0)
            expandMenu();
        else
            rollUpMenu();
    }

    @Override
    public void switcherStateChanged(boolean calendarChecked, boolean emailChecked) {
        presenter.sendNewDatas(String.valueOf(calendarChecked), String.valueOf(emailChecked));
    }

    @Override
    public void initSwitchers() {
        // Only entries whose sync setting is "calendar" or "email" change a switch, and others are
        // skipped. If a name repeats, the last entry wins.
        for (int i = 0; i < settings.size(); i++) {
            boolean boolSetting = settings.get(i).isEnabled();
            if (settings.get(i).getSyncSetting().equals("calendar"))
                viewHolder.calendar.setChecked(boolSetting);
            else if (settings.get(i).getSyncSetting().equals("email"))
                viewHolder.email.setChecked(boolSetting);
        }
    }

    @OnClick(R.id.settings_office_card)
    void connectGoogle() {
        signIn();
    }

    @Override
    public void changeImg() {
        viewHolder.okImage.setVisibility(View.VISIBLE);
        viewHolder.okImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_ok));
        viewHolder.connect.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settings_office;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopHud();
    }

    private void signIn() {
        // The token is the encrypted user id of the current session. The page opens in a Chrome
        // Custom Tab, and GET_ACCOUNTS is requested only if it is not already granted.
        String url = "https://api.service.example/oauth/ologin?token=" +
                AuthStatusSingleton.getInstance().getModel().getEncryptedUserId() +
                "&X-Vxy-Device=android";
        ChromeCustomUtil.openUrl(getActivity(), url);

        if (!PermissionUtil.checkPermission(getContext(), Manifest.permission.GET_ACCOUNTS))
            PermissionUtil.requestPermissions(getActivity(), Manifest.permission.GET_ACCOUNTS);
    }
}
