/*
 * A row calls this to ask its host to open opportunities for the tapped forecasting model.
 */
package com.welronex.mobile.android.presentation.team.adapter;

import com.welronex.mobile.android.data.model.common.ForecastingModel;

public interface AiManualClickListener {
    void openOpportunities(ForecastingModel model);
}
