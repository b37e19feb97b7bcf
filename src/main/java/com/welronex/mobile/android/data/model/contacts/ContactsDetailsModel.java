/*
 * Holds one contact and lets it pass between Android components as a Parcel. writeToParcel
 * flattens every field in a fixed order, and the protected constructor, reached through CREATOR,
 * reads them back in that same order. The nullable id is sent behind a presence byte, the three
 * nested models are written as Parcelables, and selected travels as a byte so the list state
 * survives the trip. Only phone, cell and selected can be changed after construction.
 */
package com.welronex.mobile.android.data.model.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import com.welronex.mobile.android.data.model.PersonLinksModel;
import com.welronex.mobile.android.data.model.accounts.AccountMapModel;
import com.welronex.mobile.android.data.model.leads.InsightModel;

/**
 * Contact record as the contact calls return it. selected is list state set by the screens.
 */
public class ContactsDetailsModel implements Parcelable {

    private Long id;
    private String name;
    private String realName;
    private String title;
    private String company;
    private String email;
    private String phone;
    private String cell;
    private String photoUrl;
    private String companyLogoUrl;
    private String physicalAddress;
    private String sfdcUrl;
    private String source;
    private AccountMapModel accountModel;
    private PersonLinksModel personLinks;
    private InsightModel insightModel;
    private boolean selected;

    /**
     * A leading byte of 0 means the id was null; any other value means a long follows. This
     * mirrors the flag written in writeToParcel, since a null Long cannot be written as a plain
     * long. Example: id 42 is sent as byte 1 then 42, and a null id as byte 0 alone.
     */
    protected ContactsDetailsModel(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        name = in.readString();
        realName = in.readString();
        title = in.readString();
        company = in.readString();
        email = in.readString();
        phone = in.readString();
        cell = in.readString();
        photoUrl = in.readString();
        companyLogoUrl = in.readString();
        physicalAddress = in.readString();
        sfdcUrl = in.readString();
        source = in.readString();
        // Each nested model is read with its own class's loader so the Parcel can find that
        // class's CREATOR; a null written by writeParcelable comes back as null.
        accountModel = in.readParcelable(AccountMapModel.class.getClassLoader());
        personLinks = in.readParcelable(PersonLinksModel.class.getClassLoader());
        insightModel = in.readParcelable(InsightModel.class.getClassLoader());
        // Any nonzero byte reads as true; writeToParcel writes only 0 or 1.
        selected = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to rebuild contacts from a Parcel.
     */
    public static final Creator<ContactsDetailsModel> CREATOR = new Creator<ContactsDetailsModel>() {
        @Override
        public ContactsDetailsModel createFromParcel(Parcel in) {
            return new ContactsDetailsModel(in);
        }

        @Override
        public ContactsDetailsModel[] newArray(int size) {
            return new ContactsDetailsModel[size];
        }
    };

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRealName() {
        return realName;
    }

    public String getTitle() {
        return title;
    }

    public String getCompany() {
        return company;
    }

    public String getEmail() {
        return email;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getCompanyLogoUrl() {
        return companyLogoUrl;
    }

    public String getPhysicalAddress() {
        return physicalAddress;
    }

    public String getSfdcUrl() {
        return sfdcUrl;
    }

    public String getSource() {
        return source;
    }

    public AccountMapModel getAccountModel() {
        return accountModel;
    }

    public PersonLinksModel getPersonLinks() {
        return personLinks;
    }

    public InsightModel getInsightModel() {
        return insightModel;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * phone and cell can be replaced by the screens; writeToParcel sends whatever values they hold
     * at that moment.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCell() {
        return cell;
    }

    public void setCell(String cell) {
        this.cell = cell;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same presence flag the constructor expects: byte 0 alone for null, byte 1 then the long
        // otherwise.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(name);
        dest.writeString(realName);
        dest.writeString(title);
        dest.writeString(company);
        dest.writeString(email);
        dest.writeString(phone);
        dest.writeString(cell);
        dest.writeString(photoUrl);
        dest.writeString(companyLogoUrl);
        dest.writeString(physicalAddress);
        dest.writeString(sfdcUrl);
        dest.writeString(source);
        // Nested models are written in account, links, insight order, the order the constructor
        // reads them; flags are passed on to each.
        dest.writeParcelable(accountModel, flags);
        dest.writeParcelable(personLinks, flags);
        dest.writeParcelable(insightModel, flags);
        // selected is written last and read last, so the two ends stay in step.
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
