/*
 * Reports a change to an e-mail template, tagged with one of the three operation constants and a
 * code.
 */
package com.welronex.mobile.android.presentation.email.callback;

import com.welronex.mobile.android.data.model.email.EmailTemplateItemModel;

public interface EmailTemplateCallback {

    int EMAIL = 0, DELETE = 1, DELETING_SAMPLE = 2;

    void changeData(int operationType, int code, EmailTemplateItemModel emailTemplate);
}
