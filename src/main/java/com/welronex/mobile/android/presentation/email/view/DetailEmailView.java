/*
 * View contract for a single email's detail screen: fill or refresh it from an EmailDetailModel,
 * list related opportunities, and set the recipient text.
 */
package com.welronex.mobile.android.presentation.email.view;

import com.welronex.mobile.android.data.model.email.EmailDetailModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;
import com.welronex.mobile.android.presentation.base.view.BaseView;

import java.util.List;

public interface DetailEmailView extends BaseView {
    void initData(EmailDetailModel selectEmail);

    void updateData(EmailDetailModel selectEmail);

    void setOpportunity(List<OpportunityModel> opportunityModels);

    void initTo(String to);
}
