/*
 * Holds one task with its dates, subject, status, assignee and links to related opportunity,
 * account, contact and lead records, and moves it between Android components as a Parcelable. The
 * Parcel constructor reads the fields in exactly the order writeToParcel writes them, so the two
 * must always be changed together. Nullable Long and Boolean fields are written with a leading
 * flag byte, because a primitive long written to a parcel cannot stand for null. compareTo orders
 * tasks by due date, so sorting a list of tasks needs every due date to be set.
 */
package com.welronex.mobile.android.data.model.opportunitites;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.welronex.mobile.android.data.model.LinkModel;
import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.leads.DetailLeadModel;
import com.welronex.mobile.android.data.model.leads.LeadModel;
import com.welronex.mobile.android.network.api.BaseRequest;

import java.util.List;

public class TaskModel implements BaseRequest,Comparable<TaskModel>, Parcelable {

    /**
     * Due date as a Long; null means unset and is parceled as a single 0 byte. compareTo reads it,
     * so it must be non-null for any task that gets sorted.
     */
    private Long dueDate;
    /**
     * tagList and isPastDue are not written by writeToParcel, so a task rebuilt from a parcel has
     * both set to null.
     */
    private List<Object> tagList = null;
    private OpportunityDetailsModel opportunityDetailsModel;
    private OpportunityModel opportunityModel;
    private AccountInfoModel accountModel;
    private ContactsDetailsModel contactModel;
    private LeadModel leadModel;
    private DetailLeadModel detailLeadModel;
    private String relatedOtherEntity;
    private String relatedOtherEntityType;
    private String relatedOtherPerson;
    private String relatedOtherPersonType;
    private List<String> phoneNumbers = null;
    private List<String> emailAddresses = null;
    private Object isPastDue;
    private String subject;
    private String status;
    private Long reminderDate;
    private String extRef;
    private String assignedTo;
    private String desc;
    private String type;
    /**
     * Three-state flag (null, true or false); the byte encoding in writeToParcel keeps all three
     * states across a parcel round trip.
     */
    private Boolean editDisabled;
    private List<LinkModel> links = null;
    private Long id;

    public TaskModel() {
    }

    /**
     * Rebuilds a task from a parcel written by writeToParcel, reading each value in the same
     * order. Reading one value out of step would shift every later field onto the wrong data.
     */
    protected TaskModel(Parcel in) {
        // A 0 flag byte means the Long was null and no long follows. Any other value means the
        // next value in the parcel is the long itself.
        if (in.readByte() == 0) {
            dueDate = null;
        } else {
            dueDate = in.readLong();
        }
        // Each nested model is read with its own class loader so the framework can find its
        // CREATOR. A model that was written as null comes back null.
        opportunityDetailsModel = in.readParcelable(OpportunityDetailsModel.class.getClassLoader());
        opportunityModel = in.readParcelable(OpportunityModel.class.getClassLoader());
        accountModel = in.readParcelable(AccountInfoModel.class.getClassLoader());
        contactModel = in.readParcelable(ContactsDetailsModel.class.getClassLoader());
        leadModel = in.readParcelable(LeadModel.class.getClassLoader());
        detailLeadModel = in.readParcelable(DetailLeadModel.class.getClassLoader());
        relatedOtherEntity = in.readString();
        relatedOtherEntityType = in.readString();
        relatedOtherPerson = in.readString();
        relatedOtherPersonType = in.readString();
        // createStringArrayList returns null when the list was written as null, so phoneNumbers
        // and emailAddresses keep a null state through the round trip.
        phoneNumbers = in.createStringArrayList();
        emailAddresses = in.createStringArrayList();
        subject = in.readString();
        status = in.readString();
        if (in.readByte() == 0) {
            reminderDate = null;
        } else {
            reminderDate = in.readLong();
        }
        extRef = in.readString();
        assignedTo = in.readString();
        desc = in.readString();
        type = in.readString();
        byte tmpEditDisabled = in.readByte();
        // Decodes the three-state byte: 0 gives null, 1 gives true, and 2 (or any other non-zero
        // byte) gives false.
        editDisabled = tmpEditDisabled == 0 ? null : tmpEditDisabled == 1;
        // Rebuilds each link through LinkModel.CREATOR. A list written as null reads back as null
        // rather than as an empty list.
        links = in.createTypedArrayList(LinkModel.CREATOR);
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
    }

    /**
     * Writes the fields in the fixed order that the Parcel constructor reads them. A new field has
     * to be added at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: a null dueDate writes only the byte 0, while a dueDate of 1500 writes the byte
        // 1 and then the long 1500.
        if (dueDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(dueDate);
        }
        dest.writeParcelable(opportunityDetailsModel, flags);
        dest.writeParcelable(opportunityModel, flags);
        dest.writeParcelable(accountModel, flags);
        dest.writeParcelable(contactModel, flags);
        dest.writeParcelable(leadModel, flags);
        dest.writeParcelable(detailLeadModel, flags);
        dest.writeString(relatedOtherEntity);
        dest.writeString(relatedOtherEntityType);
        dest.writeString(relatedOtherPerson);
        dest.writeString(relatedOtherPersonType);
        dest.writeStringList(phoneNumbers);
        dest.writeStringList(emailAddresses);
        dest.writeString(subject);
        dest.writeString(status);
        if (reminderDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(reminderDate);
        }
        dest.writeString(extRef);
        dest.writeString(assignedTo);
        dest.writeString(desc);
        dest.writeString(type);
        // Encodes editDisabled as 0 for null, 1 for true and 2 for false, which keeps false
        // distinct from null. Writing 0 for false would read back as null.
        dest.writeByte((byte) (editDisabled == null ? 0 : editDisabled ? 1 : 2));
        dest.writeTypedList(links);
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is the static field the framework looks up to rebuild TaskModel instances and arrays
     * from a parcel. It delegates to the Parcel constructor.
     */
    public static final Creator<TaskModel> CREATOR = new Creator<TaskModel>() {
        @Override
        public TaskModel createFromParcel(Parcel in) {
            return new TaskModel(in);
        }

        @Override
        public TaskModel[] newArray(int size) {
            return new TaskModel[size];
        }
    };

    public Long getDueDate() {
        return dueDate;
    }

    public void setDueDate(Long dueDate) {
        this.dueDate = dueDate;
    }

    public List<Object> getTagList() {
        return tagList;
    }

    public void setTagList(List<Object> tagList) {
        this.tagList = tagList;
    }

    public OpportunityDetailsModel getOpportunityDetailsModel() {
        return opportunityDetailsModel;
    }

    public void setOpportunityDetailsModel(OpportunityDetailsModel opportunityDetailsModel) {
        this.opportunityDetailsModel = opportunityDetailsModel;
    }

    public OpportunityModel getOpportunityModel() {
        return opportunityModel;
    }

    public void setOpportunityModel(OpportunityModel opportunityModel) {
        this.opportunityModel = opportunityModel;
    }

    public AccountInfoModel getAccountModel() {
        return accountModel;
    }

    public void setAccountModel(AccountInfoModel accountModel) {
        this.accountModel = accountModel;
    }

    public ContactsDetailsModel getContactModel() {
        return contactModel;
    }

    public void setContactModel(ContactsDetailsModel contactModel) {
        this.contactModel = contactModel;
    }

    public LeadModel getLeadModel() {
        return leadModel;
    }

    public void setLeadModel(LeadModel leadModel) {
        this.leadModel = leadModel;
    }

    public void setDetailLeadModel(DetailLeadModel detailLeadModel) {
        this.detailLeadModel = detailLeadModel;
    }

    public String getRelatedOtherEntity() {
        return relatedOtherEntity;
    }

    public void setRelatedOtherEntity(String relatedOtherEntity) {
        this.relatedOtherEntity = relatedOtherEntity;
    }

    public String getRelatedOtherEntityType() {
        return relatedOtherEntityType;
    }

    public void setRelatedOtherEntityType(String relatedOtherEntityType) {
        this.relatedOtherEntityType = relatedOtherEntityType;
    }

    public String getRelatedOtherPerson() {
        return relatedOtherPerson;
    }

    public void setRelatedOtherPerson(String relatedOtherPerson) {
        this.relatedOtherPerson = relatedOtherPerson;
    }

    public String getRelatedOtherPersonType() {
        return relatedOtherPersonType;
    }

    public void setRelatedOtherPersonType(String relatedOtherPersonType) {
        this.relatedOtherPersonType = relatedOtherPersonType;
    }

    public DetailLeadModel getDetailLeadModel() {
        return detailLeadModel;
    }

    public List<String> getPhoneNumbers() {
        return phoneNumbers;
    }

    public void setPhoneNumbers(List<String> phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }

    public List<String> getEmailAddresses() {
        return emailAddresses;
    }

    public void setEmailAddresses(List<String> emailAddresses) {
        this.emailAddresses = emailAddresses;
    }

    public Object getIsPastDue() {
        return isPastDue;
    }

    public void setIsPastDue(Object isPastDue) {
        this.isPastDue = isPastDue;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * Implements the BaseRequest method by returning the task's own status string, which may be
     * null.
     */
    @Override
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Long getReminderDate() {
        return reminderDate;
    }

    public void setReminderDate(Long reminderDate) {
        this.reminderDate = reminderDate;
    }

    public String getExtRef() {
        return extRef;
    }

    public void setExtRef(String extRef) {
        this.extRef = extRef;
    }

    public String getAssignedTo() {
        return assignedTo;
    }

    public void setAssignedTo(String assignedTo) {
        this.assignedTo = assignedTo;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Boolean getEditDisabled() {
        return editDisabled;
    }

    public void setEditDisabled(Boolean editDisabled) {
        this.editDisabled = editDisabled;
    }

    public List<LinkModel> getLinks() {
        return links;
    }

    public void setLinks(List<LinkModel> links) {
        this.links = links;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Orders tasks by ascending due date through Long.compareTo. For example, due dates 100 and
     * 200 give a negative result, so the first task sorts earlier. Both tasks must have a non-null
     * due date, since a null on either side throws NullPointerException.
     */
    @Override
    public int compareTo( @NonNull TaskModel taskModel) {
        return getDueDate().compareTo(taskModel.getDueDate());
    }
}
