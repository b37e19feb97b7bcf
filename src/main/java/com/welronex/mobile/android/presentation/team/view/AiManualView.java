/*
 * View contract for the forecasting screen; setItems receives one ForecastingModel per successful
 * link request.
 */
package com.welronex.mobile.android.presentation.team.view;

import com.welronex.mobile.android.data.model.common.ForecastingModel;
import com.welronex.mobile.android.presentation.base.view.BaseView;

public interface AiManualView extends BaseView{
    void setItems(ForecastingModel item);
}
