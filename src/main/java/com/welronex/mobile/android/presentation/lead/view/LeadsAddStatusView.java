/*
 * Contract for a screen that shows a list of lead statuses.
 */
package com.welronex.mobile.android.presentation.lead.view;

import com.welronex.mobile.android.data.model.leads.LeadStatus;
import com.welronex.mobile.android.presentation.base.view.BaseView;

import java.util.List;

public interface LeadsAddStatusView extends BaseView {
    void showStatuses(List<LeadStatus> statuses);
}
