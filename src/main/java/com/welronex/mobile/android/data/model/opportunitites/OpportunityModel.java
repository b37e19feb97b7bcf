/*
 * Carries one opportunity as received from the API, mapped to JSON keys by Gson annotations, and
 * lets it pass between Android components as a Parcelable. writeToParcel writes the fields in a
 * fixed order, and the protected Parcel constructor, reached through CREATOR, reads them back in
 * that same order. Nullable numbers are stored as a presence byte followed by the value, and
 * Booleans as one three-state byte. mlScore, mlScoreHistory, currencyCode and touchpointModel are
 * not written to the parcel. In a copy rebuilt from one, the first three are null and
 * touchpointModel is a new instance from its field initializer.
 */
package com.welronex.mobile.android.data.model.opportunitites;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welronex.mobile.android.data.model.LatLongModel;
import com.welronex.mobile.android.data.model.LinkModel;
import com.welronex.mobile.android.network.api.BaseRequest;

import java.util.List;
import java.util.TreeMap;

public class OpportunityModel implements BaseRequest, Parcelable {

    @SerializedName("fiscalQuarter")
    @Expose
    private Long fiscalQuarter;
    @SerializedName("fiscalYear")
    @Expose
    private Long fiscalYear;
    @SerializedName("latLong")
    @Expose
    private LatLongModel latLong;
    @SerializedName("physicalAddress")
    @Expose
    private String physicalAddress;
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("userEmail")
    @Expose
    private String userEmail;
    @SerializedName("contactName")
    @Expose
    private String contactName;
    @SerializedName("contactEmail")
    @Expose
    private String contactEmail;
    @SerializedName("contactWorkPhone")
    @Expose
    private String contactWorkPhone;
    @SerializedName("contactCellPhone")
    @Expose
    private String contactCellPhone;
    @SerializedName("contactAddress")
    @Expose
    private String contactAddress;
    @SerializedName("contactCompany")
    @Expose
    private String contactCompany;
    @SerializedName("contactTitle")
    @Expose
    private String contactTitle;
    /**
     * Typed as Object, so Gson fills it with whatever JSON shape arrives: a JSON number becomes a
     * Double, a string a String, and an object a map. Callers must check the runtime type before
     * casting.
     */
    @SerializedName("mlScore")
    @Expose
    private Object mlScore;
    @SerializedName("mlAmount")
    @Expose
    private Float mlAmount;
    /**
     * Declared as TreeMap, so entries iterate in ascending string order of their keys rather than
     * in the order they arrived.
     */
    @SerializedName("mlScoreHistory")
    @Expose
    private TreeMap<String, Integer> mlScoreHistory;
    @SerializedName("userId")
    @Expose
    private Long userId;
    @SerializedName("probabilityPercent")
    @Expose
    private Integer probabilityPercent;
    @SerializedName("stageName")
    @Expose
    private String stageName;
    @SerializedName("amount")
    @Expose
    private Float amount;
    @SerializedName("isClosed")
    @Expose
    private Boolean isClosed;
    @SerializedName("closeDate")
    @Expose
    private Long closeDate;
    @SerializedName("expectedRevenue")
    @Expose
    private Float expectedRevenue;
    /**
     * Typed as Object like mlScore, so a code sent as a JSON string arrives as a String but other
     * shapes are possible; callers must check before casting.
     */
    @SerializedName("currencyCode")
    @Expose
    private Object currencyCode;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("editDisabled")
    @Expose
    private Boolean editDisabled;
    @SerializedName("links")
    @Expose
    private List<LinkModel> links = null;
    @SerializedName("id")
    @Expose
    private Long id;
    /**
     * Has no SerializedName or Expose and is not parceled. Instances built by the Parcel
     * constructor get a new OpportunitiesTouchpointModel from this initializer.
     */
    private OpportunitiesTouchpointModel touchpointModel = new OpportunitiesTouchpointModel();

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on one side only makes every later read consume the wrong bytes. For each
     * nullable number, a leading byte of 0 means null and any other byte means the value follows.
     */
    protected OpportunityModel(Parcel in) {
        if (in.readByte() == 0) {
            fiscalQuarter = null;
        } else {
            fiscalQuarter = in.readLong();
        }
        if (in.readByte() == 0) {
            fiscalYear = null;
        } else {
            fiscalYear = in.readLong();
        }
        // Uses the LatLongModel class loader so the nested parcelable can be found and recreated;
        // it yields null when writeParcelable was given null.
        latLong = in.readParcelable(LatLongModel.class.getClassLoader());
        physicalAddress = in.readString();
        userName = in.readString();
        userEmail = in.readString();
        contactName = in.readString();
        contactEmail = in.readString();
        contactWorkPhone = in.readString();
        contactCellPhone = in.readString();
        contactAddress = in.readString();
        contactCompany = in.readString();
        contactTitle = in.readString();
        if (in.readByte() == 0) {
            mlAmount = null;
        } else {
            mlAmount = in.readFloat();
        }
        if (in.readByte() == 0) {
            userId = null;
        } else {
            userId = in.readLong();
        }
        if (in.readByte() == 0) {
            probabilityPercent = null;
        } else {
            probabilityPercent = in.readInt();
        }
        stageName = in.readString();
        if (in.readByte() == 0) {
            amount = null;
        } else {
            amount = in.readFloat();
        }
        // Decodes the three-state byte: 0 gives null, 1 gives true, and any other value gives
        // false. For example, a false isClosed is written as 2 and read back as 2 == 1, which is
        // false.
        byte tmpIsClosed = in.readByte();
        isClosed = tmpIsClosed == 0 ? null : tmpIsClosed == 1;
        if (in.readByte() == 0) {
            closeDate = null;
        } else {
            closeDate = in.readLong();
        }
        if (in.readByte() == 0) {
            expectedRevenue = null;
        } else {
            expectedRevenue = in.readFloat();
        }
        name = in.readString();
        byte tmpEditDisabled = in.readByte();
        editDisabled = tmpEditDisabled == 0 ? null : tmpEditDisabled == 1;
        // Rebuilds links as a new ArrayList through LinkModel.CREATOR, and returns null when
        // writeTypedList was given a null list.
        links = in.createTypedArrayList(LinkModel.CREATOR);
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances from a
     * parcel. newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<OpportunityModel> CREATOR = new Creator<OpportunityModel>() {
        @Override
        public OpportunityModel createFromParcel(Parcel in) {
            return new OpportunityModel(in);
        }

        @Override
        public OpportunityModel[] newArray(int size) {
            return new OpportunityModel[size];
        }
    };

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors the constructor's read order. For example, a fiscalQuarter of 3 is written as byte 1
     * then long 3, while a null one is written as a lone byte 0 with no long, which is why the
     * reader checks the byte first.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (fiscalQuarter == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(fiscalQuarter);
        }
        if (fiscalYear == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(fiscalYear);
        }
        // Passes the same flags on so the nested LatLongModel writes itself under the same
        // conditions.
        dest.writeParcelable(latLong, flags);
        dest.writeString(physicalAddress);
        dest.writeString(userName);
        dest.writeString(userEmail);
        dest.writeString(contactName);
        dest.writeString(contactEmail);
        dest.writeString(contactWorkPhone);
        dest.writeString(contactCellPhone);
        dest.writeString(contactAddress);
        dest.writeString(contactCompany);
        dest.writeString(contactTitle);
        if (mlAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(mlAmount);
        }
        if (userId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(userId);
        }
        if (probabilityPercent == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(probabilityPercent);
        }
        dest.writeString(stageName);
        if (amount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(amount);
        }
        // Encodes null as 0, true as 1 and false as 2, so a null Boolean survives the round trip
        // instead of collapsing to false.
        dest.writeByte((byte) (isClosed == null ? 0 : isClosed ? 1 : 2));
        if (closeDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(closeDate);
        }
        if (expectedRevenue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(expectedRevenue);
        }
        dest.writeString(name);
        dest.writeByte((byte) (editDisabled == null ? 0 : editDisabled ? 1 : 2));
        // writeTypedList writes the list size and then each LinkModel through its own
        // writeToParcel, which createTypedArrayList reverses.
        dest.writeTypedList(links);
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
    }

    public Long getFiscalQuarter() {
        return fiscalQuarter;
    }

    public void setFiscalQuarter(Long fiscalQuarter) {
        this.fiscalQuarter = fiscalQuarter;
    }

    public Long getFiscalYear() {
        return fiscalYear;
    }

    public void setFiscalYear(Long fiscalYear) {
        this.fiscalYear = fiscalYear;
    }

    public LatLongModel getLatLong() {
        return latLong;
    }

    public void setLatLong(LatLongModel latLong) {
        this.latLong = latLong;
    }

    public String getPhysicalAddress() {
        return physicalAddress;
    }

    public void setPhysicalAddress(String physicalAddress) {
        this.physicalAddress = physicalAddress;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public String getContactWorkPhone() {
        return contactWorkPhone;
    }

    public void setContactWorkPhone(String contactWorkPhone) {
        this.contactWorkPhone = contactWorkPhone;
    }

    public String getContactCellPhone() {
        return contactCellPhone;
    }

    public void setContactCellPhone(String contactCellPhone) {
        this.contactCellPhone = contactCellPhone;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public String getContactCompany() {
        return contactCompany;
    }

    public void setContactCompany(String contactCompany) {
        this.contactCompany = contactCompany;
    }

    public String getContactTitle() {
        return contactTitle;
    }

    public void setContactTitle(String contactTitle) {
        this.contactTitle = contactTitle;
    }

    public Object getMlScore() {
        return mlScore;
    }

    public void setMlScore(Object mlScore) {
        this.mlScore = mlScore;
    }

    public Float getMlAmount() {
        return mlAmount;
    }

    public void setMlAmount(Float mlAmount) {
        this.mlAmount = mlAmount;
    }

    public TreeMap<String, Integer> getMlScoreHistory() {
        return mlScoreHistory;
    }

    public void setMlScoreHistory(TreeMap<String, Integer> mlScoreHistory) {
        this.mlScoreHistory = mlScoreHistory;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getProbabilityPercent() {
        return probabilityPercent;
    }

    public void setProbabilityPercent(Integer probabilityPercent) {
        this.probabilityPercent = probabilityPercent;
    }

    public String getStageName() {
        return stageName;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public Float getAmount() {
        return amount;
    }

    public void setAmount(Float amount) {
        this.amount = amount;
    }

    /**
     * Returns the isClosed field, which may be null; assigning it to a primitive boolean throws
     * NullPointerException in that case.
     */
    public Boolean getClosed() {
        return isClosed;
    }

    public void setClosed(Boolean closed) {
        isClosed = closed;
    }

    public Long getCloseDate() {
        return closeDate;
    }

    public void setCloseDate(Long closeDate) {
        this.closeDate = closeDate;
    }

    public Float getExpectedRevenue() {
        return expectedRevenue;
    }

    public void setExpectedRevenue(Float expectedRevenue) {
        this.expectedRevenue = expectedRevenue;
    }

    public Object getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(Object currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    /**
     * Satisfies BaseRequest by returning null; no status is held by this model.
     */
    @Override
    public String getStatus() {
        return null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Returns the held object itself rather than a copy, so changes made through it alter this
     * model's touchpoint data.
     */
    public OpportunitiesTouchpointModel getTouchpointModel() {
        return touchpointModel;
    }

    public void setTouchpointModel(OpportunitiesTouchpointModel touchpointModel) {
        this.touchpointModel = touchpointModel;
    }

}
