/*
 * Shows the Salesforce sync settings card: a collapsible panel with one calendar switch, filled
 * from the settings list passed in at creation, and a card that starts a login. Tapping the login
 * card asks the presenter to log in. The login(url) callback then opens the page in a WebFragment
 * on the back stack. initViews sets the switch before attaching its listener, and each toggle
 * sends the state as a string. onResume notifies the presenter every time the screen returns, for
 * example after the web page is popped.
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
import com.welronex.mobile.android.presentation.settings.holder.SettingsSalesforceViewHolder;
import com.welronex.mobile.android.presentation.settings.presenter.SettingsSaleforcePresenter;
import com.welronex.mobile.android.presentation.settings.view.SettingsSaleforceView;
import com.welronex.mobile.android.presentation.web.fragment.WebFragment;

import java.util.ArrayList;

public class SettingsSalesforceFragment extends BaseFragment<MainActivity, SettingsSaleforcePresenter, SettingsSalesforceViewHolder> implements SettingsSaleforceView {
    public static final String TAG = "SettingsSaleforceFrag";
    public static final String SALESFORCE_SETTINGS = "SALESFORCE_SETTINGS";
    ArrayList<SettingsGetModel> settings;

    public static SettingsSalesforceFragment newInstance(ApiArray<SettingsGetModel> settings) {
        SettingsSalesforceFragment settingsSaleforceFragment = new SettingsSalesforceFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(SALESFORCE_SETTINGS, settings);
        settingsSaleforceFragment.setArguments(args);
        return settingsSaleforceFragment;
    }

    /**
     * Overwritten in initViews whenever arguments exist, so a value set here only lasts on an
     * instance without arguments.
     */
    public void setSettings(ApiArray<SettingsGetModel> settings) {
        this.settings = settings;
    }

    @Override
    protected SettingsSalesforceViewHolder getViewHolder() {
        return new SettingsSalesforceViewHolder(rootView);
    }

    @Override
    protected SettingsSaleforcePresenter createPresenter() {
        return new SettingsSaleforcePresenter(this);
    }

    @Override
    protected void onBackButtonPressed() {
        // Returns early when getContext() gives null, so no back press is forwarded without a
        // host.
        if (getContext() == null) return;
        getContext().onBackPressed();
    }

    @Override
    protected void initViews(View rootView2) {
        if (getArguments() != null)
            settings = getArguments().getParcelableArrayList(SALESFORCE_SETTINGS);
        if (settings != null)
            initSwitchers();
        // Attached after initSwitchers, so loading the stored value does not send it back to the
        // presenter.
        viewHolder.calendar.setOnCheckedChangeListener((buttonView, isChecked) -> switcherStateChanged(viewHolder.calendar.isChecked()));
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.dataWasReceived();
    }


    @OnClick(R.id.expanded_card_saleforce)
    void cardSaleforceClicked() {
        getMenuInstance();
    }

    @Override
    public void expandMenu() {
        ChangeAdvancedMenuSize.expand(viewHolder.expandableLayoutSaleforce);
    }

    @Override
    public void rollUpMenu() {
        ChangeAdvancedMenuSize.rollUp(viewHolder.expandableLayoutSaleforce);
    }

    @Override
    public void getMenuInstance() {
        // Zero height means collapsed, so the tap expands the panel; otherwise it rolls up.
        if (viewHolder.expandableLayoutSaleforce.getHeight() == 0)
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
        // No sync-setting name is checked here: every entry sets the calendar switch. With entries
        // enabled, then disabled, the switch ends off, and an empty list leaves it unchanged.
        for (int i = 0; i < settings.size(); i++) {
            boolean boolSetting = settings.get(i).isEnabled();
            viewHolder.calendar.setChecked(boolSetting);
        }
    }

    @Override
    public void login(String url) {
        // The web page goes on the back stack, so back returns to this screen. SettingsActivity has
        // no main container: there the page covers its content.
        addFragmentWithBackStack(getActivity() instanceof MainActivity ? R.id.mainActivityContainer
                : android.R.id.content, WebFragment.newInstance().setLink(url), "WebFragment");
    }

    @OnClick(R.id.settings_salesforce_card)
    void connectSaleforce() {
        presenter.login();
    }

    @Override
    public void changeImg() {
        // Swaps the connect control for the check image.
        viewHolder.okImage.setVisibility(View.VISIBLE);
        viewHolder.okImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_ok));
        viewHolder.connect.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settings_salesforce;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard skips stopHud when getContext() returns null.
        if (getContext() == null) return;
        getContext().stopHud();
    }
}
