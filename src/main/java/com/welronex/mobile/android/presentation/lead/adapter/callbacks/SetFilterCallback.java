/*
 * Callback that hands a filters model to its implementer in a single call.
 */
package com.welronex.mobile.android.presentation.lead.adapter.callbacks;

import com.welronex.mobile.android.data.model.leads.LeadsFiltersModel;

public interface SetFilterCallback {
    void saveData(LeadsFiltersModel leadsFiltersModel);
}
