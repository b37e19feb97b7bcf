/*
 * View contract for editing an email signature: set its text and close.
 */
package com.welronex.mobile.android.presentation.email.view;

import com.welronex.mobile.android.presentation.base.view.BaseView;

public interface EmailSignatureView extends BaseView {

    void setSignature(String signature);

    void close();
}
