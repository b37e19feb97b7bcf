/*
 * Holds one call-log record that is filled from either a caller item or a contact's details when a
 * call is logged. Each constructor copies the record id, picks a phone number and an object type,
 * and stamps the start time. Both leave the end time and comment unset for a later setter call.
 * The class implements BaseRequest, so it can be handed to code that takes requests, and its
 * status is always null.
 */
package com.welronex.mobile.android.common.util;

import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.network.api.BaseRequest;
import com.welronex.mobile.android.presentation.caller.model.CallerItem;

public class CallLog implements BaseRequest {

    /**
     * Starts at 0 and is changed only through setId; neither constructor sets it.
     */
    private int id = 0;
    private Long refId;
    private String phoneNo;
    private String objectType;
    private Long startDateTime;
    private Long endDateTime;
    private String desc;
    private boolean editDisabled;
    private String comment;

    /**
     * The phone field wins over the cell field only when it has text, so an empty or blank phone
     * falls back to the cell value. The object type is chosen by the first non-null link in the
     * order opportunity, lead, contact, account. If none is set, objectType stays null.
     */
    public CallLog(CallerItem item) {
        refId = item.getId();
        if (StringUtil.hasText(item.getPhone())) {
            phoneNo = item.getPhone();
        } else {
            phoneNo = item.getCell();
        }
        if (item.getOpportunity() != null) {
            objectType = "opportunity";
        } else if (item.getLead() != null) {
            objectType = "lead";
        } else if (item.getContact() != null) {
            objectType = Const.CONTACT;
        } else if (item.getAccountModel() != null) {
            objectType = "account";
        }
        // Start time is wall-clock milliseconds at construction; endDateTime stays null until
        // setEndDateTime is called.
        startDateTime = System.currentTimeMillis();
        desc = "log call";
        editDisabled = false;
    }

    /**
     * Same phone fallback as the caller-item constructor, but the object type is always the
     * contact constant.
     */
    public CallLog(ContactsDetailsModel mContactsDetailsModel) {
        refId = mContactsDetailsModel.getId();
        if (StringUtil.hasText(mContactsDetailsModel.getPhone())) {
            phoneNo = mContactsDetailsModel.getPhone();
        } else {
            phoneNo = mContactsDetailsModel.getCell();
        }
        objectType = Const.CONTACT;
        startDateTime = System.currentTimeMillis();
        desc = "log call";
        editDisabled = false;
    }

    /**
     * Always returns null, whatever the record holds.
     */
    @Override
    public String getStatus() {
        return null;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Long getRefId() {
        return refId;
    }

    public void setRefId(Long refId) {
        this.refId = refId;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public Long getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(Long startDateTime) {
        this.startDateTime = startDateTime;
    }

    public Long getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(Long endDateTime) {
        this.endDateTime = endDateTime;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isEditDisabled() {
        return editDisabled;
    }

    public void setEditDisabled(boolean editDisabled) {
        this.editDisabled = editDisabled;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
