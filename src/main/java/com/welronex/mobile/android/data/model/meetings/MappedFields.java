/*
 * Gson-mapped holder for an object whose JSON keys are capitalised (Subject, Description, Status,
 * WhatId, WhoId, ActivityDate, Id); LogResponse carries one under its mappedFields key. Its
 * identifiers are Strings, even where LogResponse holds similar ids as Long, and ActivityDate
 * stays a raw Long. The getters and setters only read and write fields, with no checks.
 */
package com.welronex.mobile.android.data.model.meetings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MappedFields {
    @SerializedName("Subject")
    @Expose
    private String subject;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("WhatId")
    @Expose
    private String whatId;
    @SerializedName("WhoId")
    @Expose
    private String whoId;
    @SerializedName("ActivityDate")
    @Expose
    private Long activityDate;
    /**
     * The field itself is named Id with a capital letter; the "Id" key fills it during parsing,
     * and getId/setId are its only accessors, so any new code must use them rather than a
     * lowercase id.
     */
    @SerializedName("Id")
    @Expose
    private String Id;

    /**
     * No args constructor for use in serialization
     */
    public MappedFields() {
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getWhatId() {
        return whatId;
    }

    public void setWhatId(String whatId) {
        this.whatId = whatId;
    }

    public String getWhoId() {
        return whoId;
    }

    public void setWhoId(String whoId) {
        this.whoId = whoId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getActivityDate() {
        return activityDate;
    }

    public void setActivityDate(Long activityDate) {
        this.activityDate = activityDate;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
