/*
 * Plain data holder that Gson fills from a JSON log record and that the app can read or change
 * through getters and setters. It keeps the record's own ids, subject, description, status, type
 * and timestamps. It also holds two nested objects, MappedFields and StatusMappedFields, which
 * Gson builds from their own annotated fields. Every field is a boxed type, so a key missing from
 * the JSON leaves the field null rather than zero or false. The class has no logic beyond plain
 * field access.
 */
package com.welronex.mobile.android.data.model.meetings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LogResponse {
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("oppoId")
    @Expose
    private Long oppoId;
    @SerializedName("accountId")
    @Expose
    private Long accountId;
    @SerializedName("contactId")
    @Expose
    private Long contactId;
    @SerializedName("leadId")
    @Expose
    private Long leadId;
    /**
     * extObjectId is a String while the other identifiers are Long, so this key accepts any JSON
     * string, whereas the Long fields need a JSON number or a numeric string for Gson to parse
     * them.
     */
    @SerializedName("extObjectId")
    @Expose
    private String extObjectId;
    @SerializedName("extWhoObjectId")
    @Expose
    private Long extWhoObjectId;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * activityDate, reminderDateTime and extModifiedDate are kept exactly as the JSON numbers;
     * nothing in this class turns them into dates.
     */
    @SerializedName("activityDate")
    @Expose
    private Long activityDate;
    @SerializedName("reminderDateTime")
    @Expose
    private Long reminderDateTime;
    /**
     * The JSON key keeps the "is" prefix while the accessors drop it
     * (getReminderSet/setReminderSet); the boxed Boolean is null when the key is absent, and
     * unboxing it then throws NullPointerException.
     */
    @SerializedName("isReminderSet")
    @Expose
    private Boolean isReminderSet;
    @SerializedName("extModifiedDate")
    @Expose
    private Long extModifiedDate;
    @SerializedName("extId")
    @Expose
    private String extId;
    /**
     * Gson builds the nested objects with those classes' own key mappings; each stays null when
     * its key is missing or is JSON null.
     */
    @SerializedName("mappedFields")
    @Expose
    private MappedFields mappedFields;
    @SerializedName("statusMappedFields")
    @Expose
    private StatusMappedFields statusMappedFields;

    /**
     * No args constructor for use in serialization
     */
    public LogResponse() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getOppoId() {
        return oppoId;
    }

    public void setOppoId(Long oppoId) {
        this.oppoId = oppoId;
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

    public Long getLeadId() {
        return leadId;
    }

    public void setLeadId(Long leadId) {
        this.leadId = leadId;
    }

    public String getExtObjectId() {
        return extObjectId;
    }

    public void setExtObjectId(String extObjectId) {
        this.extObjectId = extObjectId;
    }

    public Long getExtWhoObjectId() {
        return extWhoObjectId;
    }

    public void setExtWhoObjectId(Long extWhoObjectId) {
        this.extWhoObjectId = extWhoObjectId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getActivityDate() {
        return activityDate;
    }

    public void setActivityDate(Long activityDate) {
        this.activityDate = activityDate;
    }

    public Long getReminderDateTime() {
        return reminderDateTime;
    }

    public void setReminderDateTime(Long reminderDateTime) {
        this.reminderDateTime = reminderDateTime;
    }

    public Boolean getReminderSet() {
        return isReminderSet;
    }

    public void setReminderSet(Boolean reminderSet) {
        isReminderSet = reminderSet;
    }

    public Long getExtModifiedDate() {
        return extModifiedDate;
    }

    public void setExtModifiedDate(Long extModifiedDate) {
        this.extModifiedDate = extModifiedDate;
    }

    public String getExtId() {
        return extId;
    }

    public void setExtId(String extId) {
        this.extId = extId;
    }

    public MappedFields getMappedFields() {
        return mappedFields;
    }

    public void setMappedFields(MappedFields mappedFields) {
        this.mappedFields = mappedFields;
    }

    public StatusMappedFields getStatusMappedFields() {
        return statusMappedFields;
    }

    public void setStatusMappedFields(StatusMappedFields statusMappedFields) {
        this.statusMappedFields = statusMappedFields;
    }

}
