/*
 * Screen listing the user's notification settings in email and push sections. initViews shows a
 * progress indicator and asks the presenter for the stored user's settings. setDataToAdapter then
 * builds the adapter and the header decoration. The fragment also acts as the decoration's header
 * callback, finding section starts by comparing each row's channel type with the row above. Each
 * channel therefore gets one header only when its rows arrive together.
 */
package com.welronex.mobile.android.presentation.settings.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.OnClick;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.settings.NotifGetModel;
import com.welronex.mobile.android.data.model.settings.NotifPutModel;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.settings.adapter.NotificationSettingsAdapter;
import com.welronex.mobile.android.presentation.settings.callback.NotifSettingsHeaderCallback;
import com.welronex.mobile.android.presentation.settings.callback.SetNotifCallback;
import com.welronex.mobile.android.presentation.settings.custom.NotifSettingsItemDecoration;
import com.welronex.mobile.android.presentation.settings.holder.NotificationSettingsViewHolder;
import com.welronex.mobile.android.presentation.settings.presenter.NotificationSettingsPresenter;
import com.welronex.mobile.android.presentation.settings.view.NotificationSettingsView;

import java.util.List;

public class NotificationSettingsFragment extends BaseFragment<MainActivity, NotificationSettingsPresenter, NotificationSettingsViewHolder> implements NotificationSettingsView, NotifSettingsHeaderCallback {

    public static final String TAG = "NotifSettingsFragment";

    private NotificationSettingsAdapter adapter;
    private WelronexSharedPreference preference;

    public static NotificationSettingsFragment newInstance() {
        return new NotificationSettingsFragment();
    }


    @Override
    protected void onBackButtonPressed() {
        if (getContext() != null){
            getContext().onBackPressed();
        }
    }

    @Override
    protected void initViews(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar_notif_settings);
        toolbar.setTitle("");
        // This must be set before getDefaultData and before any toggle, because both read the user
        // id from it.
        preference = new WelronexSharedPreference();
        getDefaultData();
    }

    @Override
    protected NotificationSettingsViewHolder getViewHolder() {
        return new NotificationSettingsViewHolder(rootView);
    }

    @Override
    protected NotificationSettingsPresenter createPresenter() {
        return new NotificationSettingsPresenter(this);
    }

    private SetNotifCallback callback = (notifGetModel, toSet) -> {
        // Key, value and channel type are copied from the row; the new switch state is sent as 1
        // for on and 0 for off.
        NotifPutModel notifPutModel = new NotifPutModel(notifGetModel.getSettingsKey(), notifGetModel.getSettingValue(), (toSet) ? 1 : 0, notifGetModel.getChannelType());
        int userID = preference.getUserID();
        presenter.setNotification(notifPutModel, userID);
    };

    @Override
    public void getDefaultData() {
        startHud();
        int userID = preference.getUserID();
        presenter.getNotifications(userID);
    }

    @Override
    public void setDataToAdapter(List<NotifGetModel> models) {
        stopHud();
        // The adapter is assigned before the decoration is added, because isSectionEmail and
        // getHeader read rows through it.
        adapter = new NotificationSettingsAdapter(models, callback);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        viewHolder.recyclerView.setLayoutManager(layoutManager);
        if (getContext() != null){
            viewHolder.recyclerView.addItemDecoration(new NotifSettingsItemDecoration(this, getContext()));
        }
        viewHolder.recyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.toolbar_notif_settings_view_back)
    void getBackFromNotifSettings(){
        onBackButtonPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notification_settings;
    }

    @Override
    public Boolean isSectionEmail(int position) {
        if (position == 0){
            return true;
        }else {
            // For channel types email, email, push this gives true at position 0, false at 1 and
            // true at 2. Negative positions such as NO_POSITION return false without reading the
            // adapter.
            return position > 0 && !adapter.getItem(position).getChannelType().equals(adapter.getItem(position - 1).getChannelType());
        }
    }

    @Override
    public String getHeader(int position) {
        // Any channel type other than "email" gets the push header.
        if (adapter.getItem(position).getChannelType().equals("email")){
            return getString(R.string.email_notifications);
        }else {
            return getString(R.string.push_notifications);
        }
    }
}
