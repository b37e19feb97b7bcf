/*
 * Receives open and remove requests for one e-mail analytics entry from a tracking list.
 */
package com.welronex.mobile.android.presentation.email.callback;

import com.welronex.mobile.android.data.model.email.EmailAnalyticsModel;

public interface OnEmalTrackingItemClick {

    void onClick(EmailAnalyticsModel model);

    void remove(EmailAnalyticsModel model);

}
