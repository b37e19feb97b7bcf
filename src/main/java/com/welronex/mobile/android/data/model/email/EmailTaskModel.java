/*
 * Carries a task built from an email, with account, contact, lead and opportunity ids, an activity
 * date, a subject and a description. It exposes these through getters and setters and implements
 * BaseRequest with a null status.
 */
package com.welronex.mobile.android.data.model.email;

import com.welronex.mobile.android.network.api.BaseRequest;

public class EmailTaskModel implements BaseRequest {
    /**
     * All ids and the activity date are primitive longs. An unset value therefore reads as 0
     * rather than null and cannot be told apart from an explicit 0.
     */
    private long accountId;
    private long activityDate;
    private long contactId;
    private String desc;
    private long id;
    private String subject;
    private long leadId;
    private long oppoId;

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public long getActivityDate() {
        return activityDate;
    }

    public void setActivityDate(long activityDate) {
        this.activityDate = activityDate;
    }

    public long getContactId() {
        return contactId;
    }

    public void setContactId(long contactId) {
        this.contactId = contactId;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public long getLeadId() {
        return leadId;
    }

    public void setLeadId(long leadId) {
        this.leadId = leadId;
    }

    public long getOppoId() {
        return oppoId;
    }

    public void setOppoId(long oppoId) {
        this.oppoId = oppoId;
    }

    @Override
    public String getStatus() {
        return null;
    }
}
