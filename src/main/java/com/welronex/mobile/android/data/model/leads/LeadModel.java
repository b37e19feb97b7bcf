/*
 * Holds one lead from a list and passes it between Android components as a Parcel. Instances come
 * either from a DetailLeadModel, keeping one phone number for the call screen, or from a Parcel
 * through CREATOR. writeToParcel and the Parcel constructor share one field order, with a presence
 * byte before the nullable id. Setters attach lookup results and the selection after the lead is
 * loaded.
 */
package com.welronex.mobile.android.data.model.leads;

import android.os.Parcel;
import android.os.Parcelable;

import com.welronex.mobile.android.data.model.LatLongModel;

/**
 * Lead record as the lead lists return it. touchpointModel and googlePlaceModel are filled by the
 * list after further lookups and are not parcelled; selected is list state.
 */
public class LeadModel implements Parcelable {

    private Long id;
    private String name;
    private String firstName;
    private String title;
    private String company;
    private String status;
    private String email;
    private String phone;
    private String cell;
    private String photoUrl;
    private String companyLogoUrl;
    private String physicalAddress;
    private long modifiedDate;
    private LatLongModel latLong;
    private LeadTouchpointModel touchpointModel;
    private GooglePlaceModel googlePlaceModel;
    private boolean selected;

    /**
     * A lead for the call screen made from a detail lead. mobile picks the number it carries:
     * true the mobile (cell) number, false the work phone.
     */
    public LeadModel(DetailLeadModel detailLeadModel, boolean mobile) {
        // firstName, status, companyLogoUrl, physicalAddress, modifiedDate and latLong are not
        // copied and stay null or 0; selected starts false.
        id = detailLeadModel.getId();
        name = detailLeadModel.getName();
        title = detailLeadModel.getTitle();
        company = detailLeadModel.getCompany();
        email = detailLeadModel.getEmail();
        photoUrl = detailLeadModel.getPhotoUrl();
        // Exactly one of cell and phone is filled and the other stays null. Example: with mobile
        // false and a detail phone set, getCell returns null and getPhone returns the work number.
        if (mobile) {
            cell = detailLeadModel.getCell();
        } else {
            phone = detailLeadModel.getPhone();
        }
    }

    /**
     * Reads in writeToParcel's order: presence byte and id, eleven strings, modifiedDate, latLong,
     * then selected.
     */
    protected LeadModel(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        name = in.readString();
        firstName = in.readString();
        title = in.readString();
        company = in.readString();
        status = in.readString();
        email = in.readString();
        phone = in.readString();
        cell = in.readString();
        photoUrl = in.readString();
        companyLogoUrl = in.readString();
        physicalAddress = in.readString();
        modifiedDate = in.readLong();
        latLong = in.readParcelable(LatLongModel.class.getClassLoader());
        // No values follow selected, so touchpointModel and googlePlaceModel are null here;
        // showing them again needs setTouchpointModel or setGooglePlaceModel.
        selected = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to rebuild leads from a Parcel.
     */
    public static final Creator<LeadModel> CREATOR = new Creator<LeadModel>() {
        @Override
        public LeadModel createFromParcel(Parcel in) {
            return new LeadModel(in);
        }

        @Override
        public LeadModel[] newArray(int size) {
            return new LeadModel[size];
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

    public String getTitle() {
        return title;
    }

    public String getCompany() {
        return company;
    }

    public String getStatus() {
        return status;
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

    public long getModifiedDate() {
        return modifiedDate;
    }

    public LatLongModel getLatLong() {
        return latLong;
    }

    public LeadTouchpointModel getTouchpointModel() {
        return touchpointModel;
    }

    /**
     * These setters attach data found after the lead is loaded; the values live only in this
     * object.
     */
    public void setTouchpointModel(LeadTouchpointModel touchpointModel) {
        this.touchpointModel = touchpointModel;
    }

    public GooglePlaceModel getGooglePlaceModel() {
        return googlePlaceModel;
    }

    public void setGooglePlaceModel(GooglePlaceModel googlePlaceModel) {
        this.googlePlaceModel = googlePlaceModel;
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
        // Byte 0 alone for a null id, byte 1 then the long otherwise, as the constructor expects.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(name);
        dest.writeString(firstName);
        dest.writeString(title);
        dest.writeString(company);
        dest.writeString(status);
        dest.writeString(email);
        dest.writeString(phone);
        dest.writeString(cell);
        dest.writeString(photoUrl);
        dest.writeString(companyLogoUrl);
        dest.writeString(physicalAddress);
        dest.writeLong(modifiedDate);
        // latLong is written as a nested Parcelable, and selected comes last, matching the
        // constructor's final read.
        dest.writeParcelable(latLong, flags);
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
