/*
 * Wraps a single EmailDetailModel, which stays null until it is set through the setter.
 */
package com.welronex.mobile.android.data.model.email;

public class EmailSFModel {


    private EmailDetailModel emailDetailModel;

    public EmailDetailModel getEmailDetailModel() {
        return emailDetailModel;
    }

    public void setEmailDetailModel(EmailDetailModel emailDetailModel) {
        this.emailDetailModel = emailDetailModel;
    }

}
