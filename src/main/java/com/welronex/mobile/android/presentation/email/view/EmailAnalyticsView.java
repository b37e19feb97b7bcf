/*
 * View contract for an email analytics screen. initAdapter and addInfo each take a list of
 * EmailAnalyticsModel entries, setAdapter takes email templates wrapped in an ApiArray, and
 * initTracking takes one EmailTrackingInfoModel.
 */
package com.welronex.mobile.android.presentation.email.view;

import com.welronex.mobile.android.data.model.email.EmailAnalyticsModel;
import com.welronex.mobile.android.data.model.email.EmailTemplateItemModel;
import com.welronex.mobile.android.data.model.email.EmailTrackingInfoModel;
import com.welronex.mobile.android.network.api.ApiArray;
import com.welronex.mobile.android.presentation.base.view.BaseView;

import java.util.List;

public interface EmailAnalyticsView extends BaseView {

    void initAdapter(List<EmailAnalyticsModel> data);
    void addInfo(List<EmailAnalyticsModel> data);
    void setAdapter(ApiArray<EmailTemplateItemModel> emailTemplates);
    void initTracking(EmailTrackingInfoModel emailTrackingInfoModel);
}
