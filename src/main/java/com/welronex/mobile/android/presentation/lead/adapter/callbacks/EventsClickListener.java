/*
 * Single-method callback that hands its implementer a detailed lead model along with an events
 * model.
 */
package com.welronex.mobile.android.presentation.lead.adapter.callbacks;

import com.welronex.mobile.android.data.model.leads.DetailLeadModel;
import com.welronex.mobile.android.data.model.opportunitites.EventsModel;

public interface EventsClickListener {
    void openAddEvent(DetailLeadModel leadModel,
                      EventsModel eventsModel);
}
