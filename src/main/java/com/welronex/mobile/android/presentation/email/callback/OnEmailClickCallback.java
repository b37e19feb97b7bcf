/*
 * Receives a tapped e-mail detail together with a log flag.
 */
package com.welronex.mobile.android.presentation.email.callback;

import com.welronex.mobile.android.data.model.email.EmailDetailModel;

public interface OnEmailClickCallback {

    void onClick(EmailDetailModel model, boolean log);

}
