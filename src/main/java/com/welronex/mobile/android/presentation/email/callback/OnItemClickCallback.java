/*
 * Receives the e-mail template item the user taps.
 */
package com.welronex.mobile.android.presentation.email.callback;

import com.welronex.mobile.android.data.model.email.EmailTemplateItemModel;

public interface OnItemClickCallback {

    void onClick(EmailTemplateItemModel model);

}
