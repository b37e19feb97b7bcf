/*
 * Shows one event row: bind builds a single date line from the event's start and end times. It
 * sets the summary as the title and the type as the status text. The constructor binds the four
 * views, which must happen before any bind call.
 */
package com.welronex.mobile.android.presentation.lead.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.Globals;
import com.welronex.mobile.android.data.model.opportunitites.EventsModel;

public class EventsViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.lead_detail_event_title)
    public TextView title;
    @BindView(R.id.lead_detail_event_status)
    public TextView status;
    @BindView(R.id.lead_detail_event_date_time)
    public TextView date;
    @BindView(R.id.lead_detail_event_container)
    public RelativeLayout leadDetailEventContainer;

    public EventsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }

    public void bind(EventsModel event) {
        // Built as "From: " + date of start + ", " + start hours + " - " + end hours; the start
        // time feeds both the date and the first hour part, and the end time only the last part.
        String dateStr = "From: " + Globals.dateToString(event.getStartTime()) +
                ", " + Globals.longToHours(event.getStartTime()) +
                " - " + Globals.longToHours(event.getEndTime());
        date.setText(dateStr);
        title.setText(event.getSummary());
        status.setText(event.getType());

    }
}
