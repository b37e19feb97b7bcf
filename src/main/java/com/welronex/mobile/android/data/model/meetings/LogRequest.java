/*
 * Body entry for logging one meeting: setters fill the four link ids, subject, status,
 * description, activity date and type. Only the four ids have getters; the other five fields can
 * be set but not read back through this class.
 */
package com.welronex.mobile.android.data.model.meetings;

/**
 * One entry of the body that logs a meeting. Ids that do not apply are null.
 */
public class LogRequest {

    /**
     * Boxed Long so an id that does not apply stays null rather than 0.
     */
    private Long oppoId;
    private Long leadId;
    private Long accountId;
    private Long contactId;
    private String subject;
    private String status;
    private String desc;
    /**
     * Boxed like the ids, so it stays null until setActivityDate is called.
     */
    private Long activityDate;
    private String type;

    public Long getOppoId() {
        return oppoId;
    }

    public void setOppoId(Long oppoId) {
        this.oppoId = oppoId;
    }

    public Long getLeadId() {
        return leadId;
    }

    public void setLeadId(Long leadId) {
        this.leadId = leadId;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Long getContactId() {
        return contactId;
    }

    public void setContactId(Long contactId) {
        this.contactId = contactId;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setActivityDate(Long activityDate) {
        this.activityDate = activityDate;
    }

    public void setType(String type) {
        this.type = type;
    }
}
