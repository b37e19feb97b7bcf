/*
 * Holds a short message, a long message and an edit flag, fixed by the constructor and read
 * through getters.
 */
package com.welronex.mobile.android.data.model.email;

import com.welronex.mobile.android.network.api.BaseRequest;

public class EmailRelatedOpp implements BaseRequest {

    public EmailRelatedOpp(String shortMessage, String longMessage, boolean editDisabled) {
        this.shortMessage = shortMessage;
        this.longMessage = longMessage;
        this.editDisabled = editDisabled;
    }

    private String shortMessage;
    private String longMessage;
    private boolean editDisabled;

    public String getShortMessage() {
        return shortMessage;
    }

    public String getLongMessage() {
        return longMessage;
    }

    public boolean isEditDisabled() {
        return editDisabled;
    }

    @Override
    public String getStatus() {
        return "";
    }
}
