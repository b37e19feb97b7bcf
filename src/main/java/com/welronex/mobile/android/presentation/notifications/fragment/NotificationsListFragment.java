/*
 * Shows push notifications in a RecyclerView and lets the user filter, read, delete and follow
 * them. Toolbar clicks call NotificationsListPresenter. The NotificationsListView methods
 * setupList and setupNotificationsSettingsList store the list and the filter settings in fields,
 * and row events arrive through ListEventInterface. Edit mode, tracked by removeActive, rebuilds
 * the list with other adapter flags, collects tapped rows in selectedNotifications and deletes
 * them on the next toolbar press. Row actions add or replace fragments in mainActivityContainer.
 */
package com.welronex.mobile.android.presentation.notifications.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.OnClick;

import com.google.android.gms.maps.model.LatLng;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.builder.RecyclerViewBuilder;
import com.welronex.mobile.android.common.inites.NotificationsListInit;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.SegmentedButtonUtils;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.data.model.email.EmailAnalyticsModel;
import com.welronex.mobile.android.data.model.notifications.PushCustomMapModel;
import com.welronex.mobile.android.data.model.notifications.PushModel;
import com.welronex.mobile.android.data.model.settings.NotifGetModel;
import com.welronex.mobile.android.presentation.accounts.fragments.AccountMapFragment;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;
import com.welronex.mobile.android.presentation.contacts.fragments.ContactsListFragment;
import com.welronex.mobile.android.presentation.email.adapter.EmalTrackingLogAdapter;
import com.welronex.mobile.android.presentation.email.callback.OnEmalTrackingItemClick;
import com.welronex.mobile.android.presentation.lead.fragment.LeadsAddNewFragment;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.map.fragment.LeadsMapFragment;
import com.welronex.mobile.android.presentation.notifications.adapter.ListEventInterface;
import com.welronex.mobile.android.presentation.notifications.holder.NotificationsListViewHolder;
import com.welronex.mobile.android.presentation.notifications.presenter.NotificationsListPresenter;
import com.welronex.mobile.android.presentation.notifications.view.NotificationsListView;
import com.welronex.mobile.android.presentation.opportunities.fragment.OpportunitiesMapFragment;
import com.welronex.mobile.android.presentation.settings.fragment.NotificationSettingsFragment;
import com.welronex.mobile.android.presentation.tasks.fragments.TaskDetailsFragment;

import java.util.ArrayList;
import java.util.List;

public class NotificationsListFragment extends
        BaseFragment<MainActivity, NotificationsListPresenter,
                NotificationsListViewHolder>
        implements NotificationsListView, ListEventInterface {

    public static String TAG = "NotificationsListFragment";

    /**
     * The segment currently highlighted among All, Red and Select; it is passed to
     * SegmentedButtonUtils on each selection and replaced by its return value.
     */
    private View selectedButton;

    /**
     * Picks the first filter in initViews: true starts with listRed, false with listAll.
     */
    boolean onlyRed = false;

    /**
     * Null until setupNotificationsSettingsList runs; listSelect turns it into dialog entries.
     */
    private ArrayList<NotifGetModel> notificationsSettingsList;
    private List<PushModel> selectedNotifications = new ArrayList<>();

    private boolean removeActive = false;
    /**
     * The last list passed to setupList; removals and read flags are applied to it in place, and
     * it is reused whenever the list is rebuilt.
     */
    private ArrayList<PushModel> list;

    /**
     * A non-null notificationId is stored under Const.NOTIFICATION_ID, and initViews then requests
     * tracking data for it; with null, the bundle is set but left empty.
     */
    public static NotificationsListFragment newInstance(String notificationId) {
        Bundle args = new Bundle();
        NotificationsListFragment fragment = new NotificationsListFragment();
        if (notificationId != null) {
            args.putString(Const.NOTIFICATION_ID, notificationId);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.toolbar_notifications_list_settings)
    void openSettings(){
        addFragmentWithBackStack(R.id.mainActivityContainer, NotificationSettingsFragment.newInstance(), "NotifSettingsFragment");
    }

    @OnClick(R.id.toolbar_notifications_list_change)
    void change(){
        // Second press: each selected notification is deleted through the presenter and from the
        // local list, then the normal list is rebuilt. For example, with three rows and two
        // selected, two removeNotification calls are made and one row remains.
        if (removeActive){
            viewHolder.toolbarChange.setText(R.string.edit);
            viewHolder.toolbarCancel.setVisibility(View.GONE);
            for (int i = 0; i < selectedNotifications.size(); i++){
                presenter.removeNotification(selectedNotifications.get(i).getId());
                list.remove(selectedNotifications.get(i));
            }
            setupList(list);
            removeActive = false;
            selectedNotifications.clear();
        } else {
            // First press: enters edit mode by rebuilding the adapter with the flags true, false,
            // the reverse of setupList's false, true.
            RecyclerViewBuilder.setupNotificationsList(getContext(),
                    viewHolder.notificationsListRecyclerView,
                    NotificationsListInit.initList(this.list),
                    this,
                    true,
                    false);

            viewHolder.toolbarChange.setText(R.string.remove);
            selectedNotifications.clear();
            viewHolder.toolbarCancel.setVisibility(View.VISIBLE);
            removeActive = true;
        }
    }

    @OnClick(R.id.toolbar_notifications_list_cancel)
    void cancel(){
        viewHolder.toolbarChange.setText(R.string.edit);
        viewHolder.toolbarCancel.setVisibility(View.GONE);
        selectedNotifications.clear();
        // Leaves edit mode without deleting anything: the list is rebuilt, unchanged, with the
        // normal flags.
        setupList(list);
        removeActive = false;
    }


    @OnClick(R.id.toolbar_notifications_list_all)
    void listAll() {
        // setupList calls stopHud, so the HUD started here ends the next time setupList runs.
        startHud();
        // The second argument is the only difference from listRed, which passes true.
        presenter.getNotifications("", false);
        selectButton(viewHolder.toolbarAll);
    }

    @OnClick(R.id.toolbar_notifications_list_red)
    void listRed() {
        startHud();
        presenter.getNotifications("", true);
        selectButton(viewHolder.toolbarRed);
    }

    @OnClick(R.id.toolbar_notifications_list_select)
    void listSelect() {
        if (getContext() == null){
            return;
        }
        String [] names = setupNotificationsArray(notificationsSettingsList);
        new AlertDialog.Builder(getContext())
                .setItems(names, (dialog, i) -> {
                    presenter.getNotifications(notificationsSettingsList.get(i).getSettingsKey(), false);
                    getContext().startHud();
                })
                .create().show();
        // Runs as soon as the dialog opens, before any item is picked, so the segment stays
        // highlighted even if the dialog is dismissed.
        selectButton(viewHolder.toolbarSelect);
    }


    @Override
    public void createDialog(EmailAnalyticsModel model) {
        // Nothing is shown when there is no log entry, whether the log is null or empty.
        if (model.getLogModel() == null || model.getLogModel().size() == 0) {
            return;
        }
        Dialog dialog= new Dialog(activity);
        View view = getLayoutInflater().inflate(R.layout.dialog_tracking_log, null);
        RecyclerView recyclerView = view.findViewById(R.id.rv_tracking_dialog_list);
        TextView title = view.findViewById(R.id.tv_dialog_log_title);
        TextView cancel = view.findViewById(R.id.tv_dialog_log_cancel);
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        title.setText(StringUtil.checkString(model.getSubject()));

        // The callbacks passed here are empty, so taps on the dialog rows call nothing on this
        // fragment.
        EmalTrackingLogAdapter adapter = new EmalTrackingLogAdapter(model.getLogModel(), getActivity(),
                null, new OnEmalTrackingItemClick() {
            @Override
            public void onClick(EmailAnalyticsModel emailId) {
            }

            @Override
            public void remove(EmailAnalyticsModel emailId) {

            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        dialog.setContentView(view);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copies the current window attributes first, so only the size changes: full screen width,
        // and height fitted to the content.
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();

    }

    @Override
    protected NotificationsListViewHolder getViewHolder() {
        return new NotificationsListViewHolder(rootView);
    }

    @Override
    protected NotificationsListPresenter createPresenter() {
        return new NotificationsListPresenter(this);
    }

    @Override
    public void setupList(ArrayList<PushModel> notificationsList) {
        this.list = notificationsList;
        stopHud();
        // Only null shows the empty view; an empty but non-null list still shows the RecyclerView.
        if (notificationsList == null){
            viewHolder.notificationsListEmpty.setVisibility(View.VISIBLE);
            viewHolder.notificationsListRecyclerView.setVisibility(View.GONE);
        } else {
            viewHolder.notificationsListEmpty.setVisibility(View.GONE);
            viewHolder.notificationsListRecyclerView.setVisibility(View.VISIBLE);
            RecyclerViewBuilder.setupNotificationsList(getContext(),
                    viewHolder.notificationsListRecyclerView, NotificationsListInit.initList(notificationsList),
                    this,
                    false,
                    true);
        }
    }

    @Override
    public void setupNotificationsSettingsList(ArrayList<NotifGetModel> notificationsList) {
        this.notificationsSettingsList = notificationsList;
    }

    private void selectButton(View button) {
        // Passes the new segment, the previous one and both colours; the return value becomes the
        // new selectedButton.
        selectedButton = SegmentedButtonUtils.selectButton(button,
                selectedButton,
                viewHolder.colorWhite,
                viewHolder.colorBlue);
    }

    private String[] setupNotificationsArray(ArrayList<NotifGetModel> array) {
        // The settings may not have loaded (or there are none): then there is nothing to choose.
        if (array == null) return new String[0];
        String [] result = new String[array.size()];
        for (int i = 0; i < array.size(); i++) {
            result[i] = array.get(i).getSettingValue();
        }
        return result;
    }

    @Override
    public void removeNotification(PushModel notification) {
        // List.remove matches with equals; if nothing matches, the local list is unchanged, but
        // the presenter is still asked to remove the id.
        list.remove(notification);
        presenter.removeNotification(notification.getId());
    }

    @Override
    public void addNotificationId(PushModel notification) {
        // A second tap on the same row takes it back out of the selection, so each notification
        // appears at most once.
        if (selectedNotifications.contains(notification)){
            selectedNotifications.remove(notification);
        } else {
            selectedNotifications.add(notification);
        }
    }

    @Override
    public void readNotification(PushModel notification) {
        presenter.readNotification(notification.getId());
        // indexOf matches with equals and gives -1 when the notification is absent, so the
        // notification must be in list; the flag is set on the list's own element.
        list.get(list.indexOf(notification)).setIsRead(true);
        viewHolder.notificationsListRecyclerView.getAdapter().notifyDataSetChanged();
        // A meeting reminder's detail is opened by NotificationsUtils.startAct, as every tap's target.
    }

    @Override
    public void openOnMap(PushModel push) {
        // The checks run in order using contains: a type holding both lead and account opens the
        // leads map, and a type matching none opens nothing.
        String type = push.getNotificationType();
        if (type.contains("lead")){
            addFragmentWithBackStack(R.id.mainActivityContainer,
                    LeadsMapFragment.newInstance(
                            new LatLng(push.getCustomMapModel().getLat(), push.getCustomMapModel().getLng())),
                    "LeadsMapFragment");
        } else if (type.contains("account")){
            addFragmentWithBackStack(R.id.mainActivityContainer,
                    AccountMapFragment.newInstance(new LatLng(push.getCustomMapModel().getLat(), push.getCustomMapModel().getLng())),
                    "AccountMapFragment");
        } else if (type.contains("opportunities")
                || type.contains("opportunity")){
            // Both spellings are tested because opportunities does not contain opportunity; they
            // differ at the eleventh letter.
            addFragmentWithBackStack(R.id.mainActivityContainer,
                    OpportunitiesMapFragment.newInstance(new LatLng(push.getCustomMapModel().getLat(), push.getCustomMapModel().getLng())),
                    "OpportunitiesMapFragment");
        }

    }

    @Override
    public void openTask(PushModel push) {
        addFragmentWithBackStack(R.id.mainActivityContainer,
                TaskDetailsFragment.newInstance().setId(push.getRefObjId()),
                "TaskDetailsFragment");
    }

    @Override
    public void openContact() {
        // Uses replace where most routes on this screen add. Not a picker (isActivity false): a
        // picked contact opens its details instead of finishing MainActivity.
        replaceFragmentWithBackStack(R.id.mainActivityContainer,
                ContactsListFragment.newInstance(null,false,false, true),
                ContactsListFragment.TAG);
    }

    @Override
    public void clickCreateLead(Long id) {
        // Only forwards the id to the presenter; this fragment opens the lead form in
        // openCreateLead.
        presenter.clickCreateLead(id);
    }

    @Override
    public void openCreateLead(PushCustomMapModel customMapModel) {
        // The push's custom map model goes to the new-lead form, which replaces the current screen
        // instead of being added over it.
        replaceFragmentWithBackStack(R.id.mainActivityContainer, LeadsAddNewFragment.newInstance(null, customMapModel), "LeadsAddNewFragment");
    }

    @Override
    public void openTracking(String id) {
        presenter.getTrackingData(id);
    }

    @Override
    protected void onBackButtonPressed() {
        // In edit mode, Back only leaves edit mode, as the cancel button does.
        if (removeActive){
            cancel();
        } else if (getContext() != null){
            getContext().onBackPressed();
        }
    }

    @Override
    protected void initViews(View view) {
        presenter.init();
        if (onlyRed) {
            listRed();
        } else {
            listAll();
        }
        if (getArguments() != null) {
            // When newInstance stored an id, tracking data is requested right after the first list
            // request.
            String id = getArguments().getString(Const.NOTIFICATION_ID, null);
            if(id != null){
                openTracking(id);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notifications_list;
    }
}
