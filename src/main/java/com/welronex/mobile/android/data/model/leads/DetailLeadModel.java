/*
 * Holds a full lead and sends it between Android components as a Parcel. It can be built from a
 * few identifying values, from a list LeadModel by copying their shared fields, or from a Parcel
 * through CREATOR. writeToParcel and the Parcel constructor walk the same fields in the same
 * order, with a presence byte before each nullable Long (id and userId) and the three nested
 * models written as Parcelables. No setters exist, so fields are fixed once the object is built.
 */
package com.welronex.mobile.android.data.model.leads;

import android.os.Parcel;
import android.os.Parcelable;

import com.welronex.mobile.android.data.model.LatLongModel;
import com.welronex.mobile.android.data.model.PersonLinksModel;
import com.welronex.mobile.android.network.api.BaseRequest;

/**
 * Lead record as the lead detail call returns it. getStatus returns the lead status, not null as in
 * most models.
 */
public class DetailLeadModel implements BaseRequest, Parcelable {

    private Long id;
    private String name;
    private String firstName;
    private String middleName;
    private String lastName;
    private String realName;
    private String title;
    private String company;
    private String status;
    private String archiveReason;
    private String email;
    private String phone;
    private String cell;
    private String photoUrl;
    private String companyLogoUrl;
    private String physicalAddress;
    private String street;
    private String city;
    private String state;
    private String zipcode;
    private String country;
    private String website;
    private String additionalNotes;
    private double annualRevenue;
    private int numberOfEmployees;
    private long modifiedDate;
    private String sfdcUrl;
    private String convertUrl;
    private Long userId;
    private String userName;
    private String userEmail;
    private LatLongModel latLong;
    private PersonLinksModel personLinks;
    private InsightModel insightModel;

    /**
     * Fills only id, name, firstName, company and physicalAddress; every other field keeps its
     * default, null for objects and 0 for annualRevenue, numberOfEmployees and modifiedDate.
     */
    public DetailLeadModel(Long id, String name, String firstName, String company,
                           String physicalAddress) {
        this.id = id;
        this.name = name;
        this.firstName = firstName;
        this.company = company;
        this.physicalAddress = physicalAddress;
    }

    /**
     * Copies the fields a LeadModel shares with this class; the rest stay unset.
     */
    public DetailLeadModel(LeadModel leadModel) {
        id = leadModel.getId();
        name = leadModel.getName();
        firstName = leadModel.getFirstName();
        title = leadModel.getTitle();
        company = leadModel.getCompany();
        status = leadModel.getStatus();
        email = leadModel.getEmail();
        phone = leadModel.getPhone();
        cell = leadModel.getCell();
        photoUrl = leadModel.getPhotoUrl();
        companyLogoUrl = leadModel.getCompanyLogoUrl();
        physicalAddress = leadModel.getPhysicalAddress();
        modifiedDate = leadModel.getModifiedDate();
        // latLong is assigned by reference, so this object and the source LeadModel share the same
        // LatLongModel instance.
        latLong = leadModel.getLatLong();
    }

    /**
     * Reads in exactly writeToParcel's order. A byte of 0 means id was null, otherwise a long
     * follows; for id 7 the Parcel holds byte 1 then 7.
     */
    protected DetailLeadModel(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        name = in.readString();
        firstName = in.readString();
        middleName = in.readString();
        lastName = in.readString();
        realName = in.readString();
        title = in.readString();
        company = in.readString();
        status = in.readString();
        archiveReason = in.readString();
        email = in.readString();
        phone = in.readString();
        cell = in.readString();
        photoUrl = in.readString();
        companyLogoUrl = in.readString();
        physicalAddress = in.readString();
        street = in.readString();
        city = in.readString();
        state = in.readString();
        zipcode = in.readString();
        country = in.readString();
        website = in.readString();
        additionalNotes = in.readString();
        // Primitive fields have no presence flag: annualRevenue, numberOfEmployees and
        // modifiedDate are always written and read, and come back as 0 when never set.
        annualRevenue = in.readDouble();
        numberOfEmployees = in.readInt();
        modifiedDate = in.readLong();
        sfdcUrl = in.readString();
        convertUrl = in.readString();
        // userId gets the same presence byte as id because it is also a nullable Long.
        if (in.readByte() == 0) {
            userId = null;
        } else {
            userId = in.readLong();
        }
        userName = in.readString();
        userEmail = in.readString();
        // Each nested model is read with its own class's loader so its CREATOR can be found; a
        // null written by writeParcelable reads back as null.
        latLong = in.readParcelable(LatLongModel.class.getClassLoader());
        personLinks = in.readParcelable(PersonLinksModel.class.getClassLoader());
        insightModel = in.readParcelable(InsightModel.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild leads from a Parcel.
     */
    public static final Creator<DetailLeadModel> CREATOR = new Creator<DetailLeadModel>() {
        @Override
        public DetailLeadModel createFromParcel(Parcel in) {
            return new DetailLeadModel(in);
        }

        @Override
        public DetailLeadModel[] newArray(int size) {
            return new DetailLeadModel[size];
        }
    };

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getLastName() {
        return lastName;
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

    /**
     * The LeadModel built from this object for the call screen does not copy this value, so its
     * status is null.
     */
    public String getStatus() {
        return status;
    }

    public String getArchiveReason() {
        return archiveReason;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getCell() {
        return cell;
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

    public String getStreet() {
        return street;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZipcode() {
        return zipcode;
    }

    public String getCountry() {
        return country;
    }

    public String getWebsite() {
        return website;
    }

    public String getAdditionalNotes() {
        return additionalNotes;
    }

    public double getAnnualRevenue() {
        return annualRevenue;
    }

    public int getNumberOfEmployees() {
        return numberOfEmployees;
    }

    public long getModifiedDate() {
        return modifiedDate;
    }

    public String getSfdcUrl() {
        return sfdcUrl;
    }

    public String getConvertUrl() {
        return convertUrl;
    }

    public Long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public LatLongModel getLatLong() {
        return latLong;
    }

    public PersonLinksModel getPersonLinks() {
        return personLinks;
    }

    public InsightModel getInsightModel() {
        return insightModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Mirrors the Parcel constructor field for field. A field added to the class must be
        // written here and read there at the same position, or every later value lands in the
        // wrong field.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(name);
        dest.writeString(firstName);
        dest.writeString(middleName);
        dest.writeString(lastName);
        dest.writeString(realName);
        dest.writeString(title);
        dest.writeString(company);
        dest.writeString(status);
        dest.writeString(archiveReason);
        dest.writeString(email);
        dest.writeString(phone);
        dest.writeString(cell);
        dest.writeString(photoUrl);
        dest.writeString(companyLogoUrl);
        dest.writeString(physicalAddress);
        dest.writeString(street);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(zipcode);
        dest.writeString(country);
        dest.writeString(website);
        dest.writeString(additionalNotes);
        dest.writeDouble(annualRevenue);
        dest.writeInt(numberOfEmployees);
        dest.writeLong(modifiedDate);
        dest.writeString(sfdcUrl);
        dest.writeString(convertUrl);
        // Byte 0 with no long for a null userId, byte 1 then the value otherwise, as the
        // constructor expects.
        if (userId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(userId);
        }
        dest.writeString(userName);
        dest.writeString(userEmail);
        // Nested models go last, in latLong, personLinks, insightModel order; flags are passed on
        // to each.
        dest.writeParcelable(latLong, flags);
        dest.writeParcelable(personLinks, flags);
        dest.writeParcelable(insightModel, flags);
    }
}
