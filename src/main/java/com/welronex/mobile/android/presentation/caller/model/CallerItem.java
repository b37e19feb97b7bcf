/*
 * Flattens a lead, contact, account or opportunity into one set of display strings for the caller
 * screens. It keeps a reference to the source model so presenters can tell which kind the item
 * came from. Text fields start as empty strings, and most constructors copy a source value only
 * when it passes a check, so those getters usually return "" rather than null. Position and count
 * are filled in by the caller list to show "n of m". The whole object, source model included,
 * moves between screens as a Parcelable.
 */
package com.welronex.mobile.android.presentation.caller.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.leads.LeadModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;

public class CallerItem implements Parcelable {

    /**
     * The model constructors each set exactly one of these four source models. Presenters test
     * them in turn for null to pick which call history and title to use.
     */
    private LeadModel lead;
    private OpportunityModel opportunity;
    private ContactsDetailsModel contact;
    private AccountInfoModel accountModel;

    private String avatar = "";
    private String name = "";
    private String company = "";
    private String phone = "";
    private String cell = "";
    private String job = "";
    private String email = "";
    /**
     * Boxed so it can be null, which is why the parcel code writes a flag byte ahead of it.
     */
    private Long id;

    /**
     * One-based place of this item in the dialing list, with that list's size below it. Both
     * default to 1 and are overwritten by CallerPresenter.show before the dialog appears.
     */
    private int position = 1;
    private int count = 1;

    private String tag;

    /**
     * Avatar, name and company are copied as they are and may be null. Phone, cell and email keep
     * "" unless the lead's value passes StringUtil.hasText. The title only needs to be non-null.
     */
    public CallerItem(LeadModel lead) {
        this.lead = lead;
        this.id = lead.getId();
        this.avatar = lead.getPhotoUrl();
        this.name = lead.getName();
        this.company = lead.getCompany();
        if (StringUtil.hasText(lead.getPhone())) {
            this.phone = lead.getPhone();
        }
        if (StringUtil.hasText(lead.getCell())) {
            this.cell = lead.getCell();
        }
        if (lead.getTitle() != null) {
            this.job = lead.getTitle();
        }
        if (StringUtil.hasText(lead.getEmail())) {
            this.email = lead.getEmail();
        }
    }

    public CallerItem(ContactsDetailsModel contact) {
        this.contact = contact;
        this.id = contact.getId();
        this.avatar = contact.getPhotoUrl();
        this.name = contact.getName();
        this.company = contact.getCompany();
        if (StringUtil.hasText(contact.getPhone())) {
            this.phone = contact.getPhone();
        }
        if (StringUtil.hasText(contact.getCell())) {
            this.cell = contact.getCell();
        }
        if (contact.getTitle() != null) {
            this.job = contact.getTitle();
        }
        if (StringUtil.hasText(contact.getEmail())) {
            this.email = contact.getEmail();
        }
    }

    /**
     * Only id, name and phone are taken, and phone is copied without a check, so it can be null
     * here. Avatar, company, cell, job and email stay "".
     */
    public CallerItem(AccountInfoModel account) {
        this.accountModel = account;
        this.id = account.getId();
        this.name = account.getName();
        this.phone = account.getPhone();
    }

    /**
     * No avatar is set. Company, phones, title and email come from the opportunity's contact and
     * user fields, and all but company are guarded by StringUtil.hasText.
     */
    public CallerItem(OpportunityModel opportunity) {
        this.opportunity = opportunity;
        this.id = opportunity.getId();
        this.name = opportunity.getName();
        this.company = opportunity.getContactCompany();
        if (StringUtil.hasText(opportunity.getContactWorkPhone())) {
            this.phone = opportunity.getContactWorkPhone();
        }
        if (StringUtil.hasText(opportunity.getContactCellPhone())) {
            this.cell = opportunity.getContactCellPhone();
        }
        if (StringUtil.hasText(opportunity.getContactTitle())) {
            this.job = opportunity.getContactTitle();
        }
        if (StringUtil.hasText(opportunity.getUserEmail())) {
            this.email = opportunity.getUserEmail();
        }
    }

    /**
     * Copies every field, including position, count and tag. The source model fields are shared
     * references, so both items point at the same lead, contact, opportunity or account objects.
     * Setters such as setCell on the copy leave the original's strings untouched.
     */
    public CallerItem(CallerItem caller) {
        this.id = caller.getId();
        this.avatar = caller.getAvatar();
        this.name = caller.getName();
        this.company = caller.getCompany();
        this.phone = caller.getPhone();
        this.cell = caller.getCell();
        this.job = caller.getJob();
        this.email = caller.getEmail();
        this.position = caller.getPosition();
        this.count = caller.getCount();
        this.tag = caller.getTag();
        this.lead = caller.getLead();
        this.opportunity = caller.getOpportunity();
        this.contact = caller.getContact();
        this.accountModel = caller.getAccountModel();
    }

    /**
     * Reads in exactly the order writeToParcel writes. Moving or adding a field on one side but
     * not the other shifts every read that follows.
     */
    protected CallerItem(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        avatar = in.readString();
        name = in.readString();
        company = in.readString();
        phone = in.readString();
        cell = in.readString();
        job = in.readString();
        email = in.readString();
        position = in.readInt();
        count = in.readInt();
        tag = in.readString();
        lead = in.readParcelable(LeadModel.class.getClassLoader());
        opportunity = in.readParcelable(OpportunityModel.class.getClassLoader());
        contact = in.readParcelable(ContactsDetailsModel.class.getClassLoader());
        accountModel = in.readParcelable(AccountInfoModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Byte 0 marks a null id and no long follows. Byte 1 is followed by the value, so id 42
        // writes 1 and then 42.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(avatar);
        dest.writeString(name);
        dest.writeString(company);
        dest.writeString(phone);
        dest.writeString(cell);
        dest.writeString(job);
        dest.writeString(email);
        dest.writeInt(position);
        dest.writeInt(count);
        dest.writeString(tag);
        // Absent models are written as null parcelables and read back as null. This keeps the
        // "which model is set" test working after a round trip.
        dest.writeParcelable(lead, flags);
        dest.writeParcelable(opportunity, flags);
        dest.writeParcelable(contact, flags);
        dest.writeParcelable(accountModel, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CallerItem> CREATOR = new Creator<CallerItem>() {
        @Override
        public CallerItem createFromParcel(Parcel in) {
            return new CallerItem(in);
        }

        @Override
        public CallerItem[] newArray(int size) {
            return new CallerItem[size];
        }
    };

    public LeadModel getLead() {
        return lead;
    }

    public OpportunityModel getOpportunity() {
        return opportunity;
    }

    public ContactsDetailsModel getContact() {
        return contact;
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

    public String getPhone() {
        return phone;
    }

    public String getCell() {
        return cell;
    }

    public String getJob() {
        return job;
    }

    public Long getId() {
        return id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setOpportunity(OpportunityModel opportunity) {
        this.opportunity = opportunity;
    }

    public void setAccountModel(AccountInfoModel accountModel) {
        this.accountModel = accountModel;
    }

    public void setContact(ContactsDetailsModel contact) {
        this.contact = contact;
    }

    public void setCell(String cell) {
        this.cell = cell;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public AccountInfoModel getAccountModel() {
        return accountModel;
    }

    public String getEmail() {
        return email;
    }

    public int getPosition() {
        return position;
    }

    public int getCount() {
        return count;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
