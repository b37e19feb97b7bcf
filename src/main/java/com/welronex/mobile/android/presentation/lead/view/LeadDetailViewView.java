/*
 * Contract for a lead's detail screen. It adds caller features, the lead data, email tracking,
 * distance text, an activity list, editing and an error state.
 */
package com.welronex.mobile.android.presentation.lead.view;

import com.welronex.mobile.android.data.model.email.EmailTrackingInfoModel;
import com.welronex.mobile.android.data.model.leads.DetailLeadModel;
import com.welronex.mobile.android.network.api.ApiArray;
import com.welronex.mobile.android.presentation.caller.view.CallerView;

public interface LeadDetailViewView extends CallerView {
    void initData(DetailLeadModel leadModel);

    void initTracking(EmailTrackingInfoModel info);

    void setDistanceToLead(String distance);

    void getData();

    /**
     * The wildcard type accepts an ApiArray of any element type.
     */
    void setRecyclerView(ApiArray<?> activities);

    void editLead();

    void showError();
}
