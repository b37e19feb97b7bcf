/*
 * Receives opportunity list data: a full list together with stage models, or one opportunity to
 * add along with a touchpoint model. Extends CallerView, so implementers also take that
 * interface's callbacks.
 */
package com.welronex.mobile.android.presentation.opportunities.view;

import com.welronex.mobile.android.data.model.opportunitites.OpportunitiesTouchpointModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityStageModel;
import com.welronex.mobile.android.presentation.caller.view.CallerView;

import java.util.ArrayList;

public interface OpportunitiesListView extends CallerView {

    void setupList(ArrayList<OpportunityModel> opportunities, ArrayList<OpportunityStageModel> models);

    void addItemToList(OpportunitiesTouchpointModel touchpoint, OpportunityModel opportunity);

}
