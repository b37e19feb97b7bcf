/*
 * Shows notification settings in a RecyclerView, one row with a switch per model, and reports each
 * toggle through a callback. The list is kept by reference, so a toggle first writes the new state
 * into that row's model and then passes the same model to the callback.
 */
package com.welronex.mobile.android.presentation.settings.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.data.model.settings.NotifGetModel;
import com.welronex.mobile.android.presentation.settings.callback.SetNotifCallback;
import com.welronex.mobile.android.presentation.settings.holder.NotifSettingHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class NotificationSettingsAdapter extends RecyclerView.Adapter<NotifSettingHolder> {

    private SetNotifCallback callback;

    private List<NotifGetModel> items;

    public NotificationSettingsAdapter(List<NotifGetModel> items, SetNotifCallback callback){
        this.items = items;
        this.callback = callback;
    }
    @Override
    @NotNull
    public NotifSettingHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_settings, parent, false);
        return new NotifSettingHolder(rootView);
    }

    @Override
    public void onBindViewHolder(NotifSettingHolder holder, int position) {
        // The old listener is removed before binding so that setting a recycled row's switch to
        // its stored state does not fire the previous row's listener and report a change the user
        // never made.
        holder.switcher.setOnCheckedChangeListener(null);
        holder.bind(items.get(position));
        holder.switcher.setOnCheckedChangeListener((buttonView, isChecked) -> {
            items.get(position).setEnabled(isChecked);
            callback.onSwitcherStateChanged(items.get(position), isChecked);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public NotifGetModel getItem(int position){
        return items.get(position);
    }

}
