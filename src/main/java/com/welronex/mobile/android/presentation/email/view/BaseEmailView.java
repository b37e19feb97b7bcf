/*
 * Dialog view contract for sending email: report whether the send succeeded, show or hide loading
 * of contact emails, show them, and report whether the view is alive.
 */
package com.welronex.mobile.android.presentation.email.view;

import com.welronex.mobile.android.data.model.ContactEmail;
import com.welronex.mobile.android.presentation.base.view.BaseDialogView;

import java.util.List;

public interface BaseEmailView extends BaseDialogView {

    void emailSent(boolean success);
    void showLoadEmails();
    void hideLoadEmails();
    void setEmails(List<ContactEmail> data);
    boolean isAlive();

}
