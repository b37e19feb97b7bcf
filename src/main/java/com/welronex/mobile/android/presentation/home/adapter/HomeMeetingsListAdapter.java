/*
 * Renders a list of TopNotificationModel items as meeting rows in a RecyclerView, one row per item
 * with a single view type. Each row is inflated from item_meeting_list and filled with the item's
 * summary, formatted start time and location.
 */
package com.welronex.mobile.android.presentation.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.DateUtils;
import com.welronex.mobile.android.data.model.home.TopNotificationModel;
import com.welronex.mobile.android.presentation.home.adapter.holder.HomeMeetingsListHolder;

import java.util.List;

public class HomeMeetingsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the caller's own list object, so later changes to it only appear after the adapter is
     * notified.
     */
    private List<TopNotificationModel> list;
    private Context context;

    public HomeMeetingsListAdapter(List<TopNotificationModel> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // applies its layout params to the inflated row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meeting_list, parent, false);
        return new HomeMeetingsListHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever returns a HomeMeetingsListHolder.
        HomeMeetingsListHolder viewHolder = (HomeMeetingsListHolder) holder;
        viewHolder.meetingListItemTitle.setText(list.get(position).getSummary());
        // The start time goes through DateUtils.getDateStringFromQuarter with a pattern of
        // month/day/year plus a 12-hour clock and an AM or PM marker.
        viewHolder.meetingListItemSchedule.setText(DateUtils.getDateStringFromQuarter(list.get(position).getStartTime(), "MM/dd/yyyy hh:mm a"));
        viewHolder.meetingListItemLocation.setText(list.get(position).getGeoLocation());
    }

    @Override
    public int getItemCount() {
        // The count is the list's current size, so an empty list shows no rows.
        return list.size();
    }

}
