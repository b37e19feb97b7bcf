/*
 * Holds one row of an event list in a RecyclerView. The constructor has ButterKnife fill the
 * annotated view fields from the row's layout, and bind(EventsModel) then writes an event's
 * summary, end date and type into three text views. The arrow and container views are bound as
 * public fields but bind does not touch them.
 */
package com.welronex.mobile.android.presentation.opportunities.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.DateUtils;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.data.model.opportunitites.EventsModel;

public class OpportunitiesEventListHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.meeting_list_item_title)
    public TextView meetingListItemTitle;
    @BindView(R.id.meeting_list_item_schedule)
    public TextView meetingListItemSchedule;
    @BindView(R.id.meeting_list_item_location)
    public TextView meetingListItemLocation;
    @BindView(R.id.meeting_list_item_arrow)
    public ImageView taskListItemArrow;
    @BindView(R.id.meetingListItemContainer)
    public RelativeLayout meetingListItemContainer;

    public OpportunitiesEventListHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Overwrites all three texts on every call, so a recycled holder keeps no text in these views
     * from the event it showed before.
     */
    public void bind(EventsModel event) {

        meetingListItemTitle.setText(StringUtil.checkString(event.getSummary()));
        // The end time, not a start time, is shown, formatted with the two-digit month, two-digit
        // day and four-digit year pattern.
        meetingListItemSchedule.setText(DateUtils.getDateStringFromQuarter(event.getEndTime(), "MM/dd/yyyy"));
        // The type goes through String.valueOf first, so checkString receives its text form rather
        // than the raw value.
        meetingListItemLocation.setText(StringUtil.checkString(String.valueOf(event.getType())));

    }
}
