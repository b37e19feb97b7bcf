/*
 * Screen for Exchange sync settings: calendar, contacts and email switches, an expandable panel,
 * and a card that opens the Exchange login screen. The switches start from a parcelable settings
 * list passed in the arguments. After that, any switch change sends all three current states to
 * the presenter as "true" or "false" strings. onResume notifies the presenter each time the screen
 * becomes visible.
 */
package com.welronex.mobile.android.presentation.settings.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.data.model.SettingsGetModel;
import com.welronex.mobile.android.network.api.ApiArray;
import com.welronex.mobile.android.presentation.auth.activity.ExchangeLoginActivity;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.settings.anim.ChangeAdvancedMenuSize;
import com.welronex.mobile.android.presentation.settings.holder.SettingsExchangeViewHolder;
import com.welronex.mobile.android.presentation.settings.presenter.SettingsExchangePresenter;
import com.welronex.mobile.android.presentation.settings.view.SettingsExchangeView;

import java.util.ArrayList;

public class SettingsExchangeFragment extends BaseFragment<MainActivity, SettingsExchangePresenter, SettingsExchangeViewHolder> implements SettingsExchangeView {

    public static final String TAG = "SettingsExchangeFragment";

    public static final String EXCHANGE_SETTINGS = "EXCHANGE_SETTINGS";
    ArrayList<SettingsGetModel> settings;

    /**
     * Passing ApiArray to putParcelableArrayList requires it to be an ArrayList of parcelable
     * models.
     */
    public static SettingsExchangeFragment newInstance(ApiArray<SettingsGetModel> settings) {
        SettingsExchangeFragment fragment = new SettingsExchangeFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(EXCHANGE_SETTINGS, settings);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected SettingsExchangeViewHolder getViewHolder() {
        return new SettingsExchangeViewHolder(rootView);
    }

    @Override
    protected SettingsExchangePresenter createPresenter() {
        return new SettingsExchangePresenter(this);
    }

    @Override
    protected void onBackButtonPressed() {
        if (getContext() != null){
            getContext().onBackPressed();
        }
    }

    @Override
    protected void initViews(View view) {
        if (getArguments() != null){
            settings = getArguments().getParcelableArrayList(EXCHANGE_SETTINGS);
        }
        // If the arguments or the list are missing, the switches keep their layout defaults.
        if (settings != null){
            initSwitchers();
        }
        // The listeners are attached only after initSwitchers, so restoring the saved states does
        // not send them back to the presenter. Each listener ignores which switch fired and sends
        // the full set of three states.
        viewHolder.calendar.setOnCheckedChangeListener((buttonView, isChecked) -> switcherStateChanged(viewHolder.calendar.isChecked(), viewHolder.contacts.isChecked(), viewHolder.email.isChecked()));
        viewHolder.contacts.setOnCheckedChangeListener((buttonView, isChecked) -> switcherStateChanged(viewHolder.calendar.isChecked(), viewHolder.contacts.isChecked(), viewHolder.email.isChecked()));
        viewHolder.email.setOnCheckedChangeListener((buttonView, isChecked) -> switcherStateChanged(viewHolder.calendar.isChecked(), viewHolder.contacts.isChecked(), viewHolder.email.isChecked()));
    }


    @Override
    public void onResume() {
        super.onResume();
        presenter.DataWasRecieved();
    }

    @OnClick(R.id.expanded_card_exchange)
    void cardExchangeClicked(){
        getMenuInstance();
    }

    @Override
    public void expandMenu() {
        ChangeAdvancedMenuSize.expand(viewHolder.expandableLayoutExchange);
    }

    @Override
    public void rollUpMenu() {
        ChangeAdvancedMenuSize.rollUp(viewHolder.expandableLayoutExchange);
    }

    @Override
    public void getMenuInstance() {
        // A height of 0 means collapsed, since rollUp sets the height to 0; any other height rolls
        // the panel up. A panel not yet laid out also reports 0 and is treated as collapsed.
        if (viewHolder.expandableLayoutExchange.getHeight() == 0){
            expandMenu();
        }else {
            rollUpMenu();
        }
    }

    @OnClick(R.id.settings_exchange_card)
    void connectExchange() {
        if (getActivity() != null) {
            getActivity().startActivity(new Intent(getContext(), ExchangeLoginActivity.class));
        }
    }

    @Override
    public void changeImg() {
        // Shows the ok icon and hides the connect control.
        viewHolder.okImage.setVisibility(View.VISIBLE);
        viewHolder.okImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_ok));
        viewHolder.connect.setVisibility(View.GONE);
    }

    @Override
    public void switcherStateChanged(boolean calendarChecked, boolean contactsChecked, boolean emailChecked) {
        presenter.sendNewDatas(String.valueOf(calendarChecked), String.valueOf(contactsChecked), String.valueOf(emailChecked));
    }

    @Override
    public void initSwitchers() {
        for (int i = 0; i < settings.size(); i++){
            boolean state = settings.get(i).isEnabled();
            // Rows are matched by sync setting name: "calendar" and "email" go to their own
            // switches, and any other name sets contacts. If a name appears more than once, the
            // last entry wins.
            if (settings.get(i).getSyncSetting().equals("calendar")){
                viewHolder.calendar.setChecked(state);
            }else if (settings.get(i).getSyncSetting().equals("email")){
                viewHolder.email.setChecked(state);
            }else {
                viewHolder.contacts.setChecked(state);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopHud();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settings_exchange;
    }
}
