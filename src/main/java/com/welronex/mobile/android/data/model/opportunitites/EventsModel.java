/*
 * Read-only event: id, summary, type, status, description, start and end time, and extra e-mail
 * addresses held as one string. Every field is an object type, so any of them, the times included,
 * may be null.
 */
package com.welronex.mobile.android.data.model.opportunitites;

/**
 * One event of a record's event list.
 */
public class EventsModel {

    private Long id;
    private String summary;
    private String type;
    private String status;
    private String desc;
    private Long startTime;
    private Long endTime;
    private String additionalEmails;

    public Long getId() {
        return id;
    }

    public String getSummary() {
        return summary;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public String getAdditionalEmails() {
        return additionalEmails;
    }
}
