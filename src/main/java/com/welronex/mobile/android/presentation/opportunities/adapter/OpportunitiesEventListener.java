/*
 * Callback that opens event editing for one event of an opportunity.
 */
package com.welronex.mobile.android.presentation.opportunities.adapter;

import com.welronex.mobile.android.data.model.opportunitites.EventsModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityDetailsModel;

public interface OpportunitiesEventListener {
    void openAddEvent(OpportunityDetailsModel opportunityDetailsModel, EventsModel eventModel);
}
