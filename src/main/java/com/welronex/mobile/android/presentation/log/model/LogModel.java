/*
 * Collects the display fields and the linked record for one logged call, text message or email,
 * then turns them into the objects sent onward. Each constructor copies id, name and, where
 * available, avatar, company and job from one source record and keeps that record; getFromTask
 * picks the source from a task. setLogType must be called, or the CallerItem constructor used,
 * before createAddActivityModel, getTaskModel or the getActivity methods, because they switch on
 * logType. Only the id and four display strings survive parceling.
 */
package com.welronex.mobile.android.presentation.log.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.data.model.AddActivityModel;
import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.leads.DetailLeadModel;
import com.welronex.mobile.android.data.model.leads.LeadModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityDetailsModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.presentation.caller.model.CallerItem;

/**
 * Model for logging a call, text message or email activity
 */

public class LogModel implements Parcelable {
    private Long id;
    /**
     * Display strings start empty. job keeps this empty value when the source has no title, while
     * the other strings take whatever the source getters return, null included.
     */
    private String avatar = "";
    private String name = "";
    private String company = "";
    private String job = "";
    private String comment = "";
    /**
     * Used only as the number in the CALL subject built by createAddActivityModel, and it is not
     * parceled.
     */
    private String logNumber;

    private AccountInfoModel accountModel;
    private ContactsDetailsModel contact;
    private DetailLeadModel detailLeadModel;
    private LeadModel lead;
    private OpportunityModel opportunity;
    private OpportunityDetailsModel opportunityDetails;

    private LogType logType;



    /**
     * Reads in the exact order writeToParcel writes: a presence byte, the id only when that byte
     * is non-zero, then avatar, name, company and job. comment stays empty, while logType,
     * logNumber and the linked records stay null.
     */
    protected LogModel(Parcel in) {
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readLong();
        }
        this.avatar = in.readString();
        this.name = in.readString();
        this.company = in.readString();
        this.job = in.readString();
    }
    public LogModel(){}

    public LogModel(ContactsDetailsModel contact) {
        this.contact = contact;
        id = contact.getId();
        avatar = contact.getPhotoUrl();
        name = contact.getName();
        company = contact.getCompany();
        if(contact.getTitle() != null){
            job = contact.getTitle();
        }
    }

    public LogModel(DetailLeadModel leadModel) {
        this.detailLeadModel = leadModel;
        id = leadModel.getId();
        avatar = leadModel.getPhotoUrl();
        name = leadModel.getName();
        company = leadModel.getCompany();
        if(leadModel.getTitle() != null) {
            job = leadModel.getTitle();
        }
    }

    public LogModel(LeadModel model) {
        lead = model;
        id = model.getId();
        avatar = model.getPhotoUrl();
        name = model.getName();
        company = model.getCompany();
        if (model.getTitle() != null) {
            job = model.getTitle();
        }
    }

    public void setOpportunity(OpportunityModel opportunity) {
        this.opportunity = opportunity;
    }

    public OpportunityDetailsModel getOpportunityDetails() {
        return opportunityDetails;
    }

    /**
     * Checks the task's links in a fixed priority: opportunity details, contact, detail lead,
     * lead, opportunity, account. A task linking both a contact and a lead yields a contact-based
     * model. With no link it returns an empty model whose id and logType are null.
     */
    public static LogModel getFromTask(TaskModel task) {
        if (task.getOpportunityDetailsModel() != null) {
            return new LogModel(task.getOpportunityDetailsModel());
        }
        if (task.getContactModel() != null) {
            return new LogModel(task.getContactModel());
        }
        if (task.getDetailLeadModel() != null) {
            return new LogModel(task.getDetailLeadModel());
        }
        if (task.getLeadModel() != null) {
            return new LogModel(task.getLeadModel());
        }
        if (task.getOpportunityModel() != null) {
            return new LogModel(task.getOpportunityModel());
        }
        if (task.getAccountModel() != null) {
            return new LogModel(task.getAccountModel());
        }
        return new LogModel();
    }


    public LeadModel getLead() {
        return lead;
    }

    public DetailLeadModel getDetailLeadModel() {
        return detailLeadModel;
    }

    public OpportunityModel getOpportunity() {
        return opportunity;
    }


    public ContactsDetailsModel getContact() {
        return contact;
    }

    public AccountInfoModel getAccountModel() {
        return accountModel;
    }

    public static final Parcelable.Creator<LogModel> CREATOR = new
            Parcelable.Creator<LogModel>() {
                @Override
                public LogModel createFromParcel(Parcel source) {
                    return new LogModel(source);
                }

                @Override
                public LogModel[] newArray(int size) {
                    return new LogModel[size];
                }
            };

    /**
     * Sets logType to CALL and copies several links at once, so lead, contact, opportunity and
     * account may all be non-null. createAddActivityModel then uses the first of them in its own
     * order.
     */
    public LogModel(CallerItem callerItem) {
        logType = LogType.CALL;
        this.id = callerItem.getId();
        this.avatar = callerItem.getAvatar();
        this.name = callerItem.getName();
        this.company = callerItem.getCompany();
        this.job = callerItem.getJob();
        this.lead = callerItem.getLead();
        this.opportunity = callerItem.getOpportunity();
        this.contact = callerItem.getContact();
        this.accountModel = callerItem.getAccountModel();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This constructor sets no avatar, so avatar stays empty. job is taken only when the contact
     * title has text, not merely when it is non-null.
     */
    public LogModel(OpportunityModel model) {
        this.opportunity = model;
        id = model.getId();
        name = model.getName();
        company = model.getContactCompany();
        if (StringUtil.hasText(model.getContactTitle())) {
            job = model.getContactTitle();
        }

    }

    public LogModel(AccountInfoModel model) {
        this.accountModel = model;
        id = model.getId();
        name = model.getName();
    }

    /**
     * getPrimaryContactModel must be non-null, or this throws NullPointerException. The primary
     * contact is also stored as contact, so createAddActivityModel later files the activity under
     * that contact's id.
     */
    public LogModel(OpportunityDetailsModel model) {
        this.opportunityDetails = model;
        id = model.getId();
        name = model.getName();
        company = model.getPrimaryContactModel().getCompany();
        contact = model.getPrimaryContactModel();
        if (StringUtil.hasText(model.getPrimaryContactModel().getTitle())) {
            job = model.getPrimaryContactModel().getTitle();
        }

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.id);
        }
        dest.writeString(this.avatar);
        dest.writeString(this.name);
        dest.writeString(this.company);
        dest.writeString(this.job);
    }


    public Long getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getCompany() {
        return company;
    }

    public String getJob() {
        return job;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public LogType getLogType() {
        return logType;
    }

    public void setContact(ContactsDetailsModel contact) {
        this.contact = contact;
    }

    public void setLogType(LogType logType) {
        this.logType = logType;
    }

    public void setLogNumber(String logNumber) {
        this.logNumber = logNumber;
    }

    /**
     * Links the activity to one record, checking lead, then contact, then opportunity, then
     * account. The lead, opportunity and account branches reuse this model's id, but the contact
     * branch uses contact.getId(). For example, for a model built from opportunity details with id
     * 7 whose primary contact has id 3, contactId becomes 3 and no opportunity id is set.
     */
    public AddActivityModel createAddActivityModel() {
        AddActivityModel model = new AddActivityModel();
        model.setActivityDate(System.currentTimeMillis());
        if (lead != null) {
            model.setLeadId(id);
        } else if (contact != null) {
            model.setContactId(contact.getId());
        } else if (opportunity != null) {
            model.setOppoId(id);
        } else if (accountModel != null) {
            model.setAccountId(id);
        }
        model.setComment(comment);
        // desc defaults to "Call". Each listed case overrides type and subject, and any other
        // logType blanks them. A null logType throws NullPointerException at the switch.
        String type = "";
        String desc = "Call";
        String subject = "";
        switch (logType) {
            case CALL:
                type = "Call";
                // The subject uses logNumber here, so a null number is formatted as the text
                // "null".
                subject = String.format("From Welronex: Call to %s", logNumber);
                break;
            case SMS:
                type = Const.SMS_TEXT;
                subject = "Text Message";
                desc = "Text message was sent using Welronex App";
                break;
            case EMAIL:
                type = "Email";
                desc = Const.EMAIL_SENT;
                subject = Const.WAS_SENT_FROM_WELRONEX;
                break;
            default:
                type = "";
                desc = "";
                break;
        }
        model.setDesc(desc);
        model.setSubject(subject);
        model.setType(type);
        return model;
    }

    /**
     * These three methods mirror the per-type strings of createAddActivityModel for display,
     * except that the CALL subject uses getName instead of logNumber.
     */
    public String getActivitySubject() {
        switch (logType) {
            case CALL:
                return String.format("From Welronex: Call to %s", getName());
            case SMS:
                return "Text Message";
            case EMAIL:
                return Const.WAS_SENT_FROM_WELRONEX;
            default:
                return "";
        }
    }
    public String getActivityType() {
        switch (logType) {
            case CALL:
                return "Call";
            case SMS:
                return Const.SMS_TEXT;
            case EMAIL:
                return "Email";
            default:
                return "";

        }
    }
    public String getActivityDesc() {
        switch (logType) {
            case CALL:
                return "Call";
            case SMS:
                return "Text message was sent using Welronex App";
            case EMAIL:
                return Const.EMAIL_SENT;
            default:
                return "";

        }
    }

    /**
     * Builds a follow-up task carrying every linked record that is set, so a CallerItem-based
     * model can link several at once. Types outside CALL, SMS and EMAIL leave the task type unset,
     * and a null logType throws at the switch.
     */
    public TaskModel getTaskModel() {
        TaskModel model = new TaskModel();
        model.setSubject("Follow up: " + name);
        model.setDesc("Follow up tomorrow");

        if(lead != null) {
            model.setLeadModel(lead);
        }
        if(contact != null) {
            model.setContactModel(contact);
        }
        if(opportunity != null) {
            model.setOpportunityModel(opportunity);
        }
        if(accountModel != null) {
            model.setAccountModel(accountModel);
        }

        switch (logType) {
            case CALL:
                model.setType("Call");
                break;
            case SMS:
                model.setType(Const.SMS_TEXT);
                break;
            case EMAIL:
                model.setType("Email");
                break;
        }
        return model;
    }
}
