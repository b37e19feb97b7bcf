/*
 * Fills and later clears the four view fields of an EventsViewHolder. The constructor finds each
 * field's view under the source view by id and expected class. unbind nulls the stored holder and
 * then each field, so it can succeed only once.
 */
package com.welronex.mobile.android.presentation.lead.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class EventsViewHolder_ViewBinding implements Unbinder {
  private EventsViewHolder target;

  @UiThread
  public EventsViewHolder_ViewBinding(EventsViewHolder target, View source) {
    this.target = target;

    // Lookups do not depend on each other; each one throws on a missing id or on a view of another
    // class.
    target.title = Utils.findRequiredViewAsType(source, R.id.lead_detail_event_title, "field 'title'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.lead_detail_event_date_time, "field 'date'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.lead_detail_event_status, "field 'status'", TextView.class);
    target.leadDetailEventContainer = Utils.findRequiredViewAsType(source, R.id.lead_detail_event_container, "field 'leadDetailEventContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventsViewHolder target = this.target;
    // Throws if unbind is called again, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the holder's hold on the views of the row.
    target.title = null;
    target.date = null;
    target.status = null;
    target.leadDetailEventContainer = null;
  }
}
