/*
 * Looks up the title, date, status and container views of an event row by resource id and assigns
 * them to an EventsViewHolder, then releases them on unbind. Each lookup throws
 * IllegalStateException naming the field when the id is absent or the view is of another class, so
 * a layout mismatch surfaces when the holder is built.
 */
package com.welronex.mobile.android.presentation.lead.adapter.viewHolder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.lead.holder.EventsViewHolder;

public class EventsViewHolder_ViewBinding implements Unbinder {
    private EventsViewHolder target;

    @UiThread
    public EventsViewHolder_ViewBinding(EventsViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.lead_detail_event_title, "field 'title'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.lead_detail_event_date_time, "field 'date'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.lead_detail_event_status, "field 'status'", TextView.class);
        target.leadDetailEventContainer = Utils.findRequiredViewAsType(source, R.id.lead_detail_event_container, "field 'leadDetailEventContainer'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EventsViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes a repeated unbind fail at the null check above
        // instead of nulling the fields again.
        this.target = null;

        target.title = null;
        target.date = null;
        target.status = null;
        target.leadDetailEventContainer = null;
    }
}
