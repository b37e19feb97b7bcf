/*
 * Holds the views of one event row and fills them from an EventsModel. The constructor binds the
 * five view fields through ButterKnife, and bind then writes three of them: the summary, the end
 * time formatted with the pattern MM/dd/yyyy, and the event type.
 */
package com.welronex.mobile.android.presentation.contacts.holder;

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

public class ContactEventViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.meeting_list_item_title)
    public TextView eventListItemTitle;

    @BindView(R.id.meeting_list_item_schedule)
    public TextView eventListItemSchedule;

    @BindView(R.id.meeting_list_item_location)
    public TextView eventListItemLocation;

    @BindView(R.id.meeting_list_item_arrow)
    public ImageView eventListItemArrow;

    @BindView(R.id.meetingListItemContainer)
    public RelativeLayout eventListItemContainer;


    public ContactEventViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Only the title, schedule and location views are written; the arrow and container keep
     * whatever they already show. The type goes through String.valueOf, so checkString always
     * receives a String whatever getType returns.
     */
    public void bind(EventsModel eventsModel) {
        eventListItemTitle.setText(StringUtil.checkString(eventsModel.getSummary()));
        eventListItemSchedule.setText(DateUtils.getDateStringFromQuarter(eventsModel.getEndTime(), "MM/dd/yyyy"));
        eventListItemLocation.setText(StringUtil.checkString(String.valueOf(eventsModel.getType())));
    }
}
