package com.welronex.mobile.android.data.model;

/**
 * Body of the calls that log an activity (a completed task) against an opportunity, lead, account
 * or contact. Ids that do not apply are sent as given, 0 or null.
 */
public class AddActivityModel {

    private Long id;
    private Long oppoId;
    private Long leadId;
    private Long accountId;
    private Long contactId;
    private String subject;
    private String type;
    private String desc;
    private String comment;
    private Long activityDate;

    public void setId(Long id) {
        this.id = id;
    }

    public void setOppoId(Long oppoId) {
        this.oppoId = oppoId;
    }

    public void setLeadId(Long leadId) {
        this.leadId = leadId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public void setContactId(Long contactId) {
        this.contactId = contactId;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setActivityDate(Long activityDate) {
        this.activityDate = activityDate;
    }
}
