package com.welronex.mobile.android.data.model.accounts;

/**
 * Opportunity summary of one account, as a short and a long message.
 */
public class AccountOppSummaryModel {

    private String shortMessage;
    private String longMessage;

    public String getShortMessage() {
        return shortMessage;
    }

    public String getLongMessage() {
        return longMessage;
    }
}
