/*
 * Holds the three text views of one meeting row; ButterKnife.bind finds them once when the holder
 * is built, so binding a row needs no view lookups.
 */
package com.welronex.mobile.android.presentation.home.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welronex.mobile.android.R;

public class HomeMeetingsListHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.meeting_list_item_title)
    public TextView meetingListItemTitle;
    @BindView(R.id.meeting_list_item_schedule)
    public TextView meetingListItemSchedule;
    @BindView(R.id.meeting_list_item_location)
    public TextView meetingListItemLocation;

    /**
     * bind must run here, before the adapter reads any field; otherwise the fields stay null.
     */
    public HomeMeetingsListHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
