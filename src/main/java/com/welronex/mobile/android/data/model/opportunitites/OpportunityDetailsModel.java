/*
 * Holds the full details of an opportunity, filled from JSON by Gson and passed between Android
 * components as a Parcelable. writeToParcel writes fields in one fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that order, with a presence byte before
 * each nullable number and a three-way byte for each Boolean. Nested account, contact and location
 * objects travel as their own Parcelables. mlScoreHistory, productName, nextStep and currencyCode
 * are never written to the Parcel, so an instance rebuilt from one has them null. getStatus from
 * BaseRequest returns null.
 */
package com.welronex.mobile.android.data.model.opportunitites;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.welronex.mobile.android.data.model.LatLongModel;
import com.welronex.mobile.android.data.model.LinkModel;
import com.welronex.mobile.android.data.model.PrimaryContactModel;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.network.api.BaseRequest;

import java.util.List;
import java.util.TreeMap;

public class OpportunityDetailsModel implements BaseRequest, Parcelable {

    private Long id;
    private Long fiscalQuarter;
    private Long fiscalYear;
    private LatLongModel latLong;
    private String physicalAddress;
    /**
     * The annotation repeats the field name, so the JSON key stays mlAmount, and it keeps that key
     * fixed if the field is renamed.
     */
    @SerializedName("mlAmount")
    private Float mlAmount;
    /**
     * A TreeMap keeps keys in ascending String order, so "10" sorts before "9"; Gson builds a
     * TreeMap here because that is the declared type. This map is not parceled.
     */
    @SerializedName("mlScoreHistory")
    private TreeMap<String, Integer> mlScoreHistory;
    private String userName;
    private String userEmail;
    private Long numContacts;
    private String lostReason;
    private Long numEmails;
    private Long numCalendars;
    private Long numTasks;
    private Long tpScore;
    /**
     * Gson fills this field from the JSON key accountModel, whose name differs from the field's.
     */
    @SerializedName("accountModel")
    private OpportunititesAccountModel opportunitiesAccountModel;
    private String geoAddress;
    /**
     * productName, nextStep and currencyCode are typed Object, so Gson fills them with a generic
     * value matching the JSON, such as a String, number, list or map, and callers must check the
     * runtime type; none of the three is parceled.
     */
    private Object productName;
    private Object nextStep;
    private String forecastCategory;
    private String extId;
    private String extAccountId;
    private String sfdcUrl;
    @SerializedName("primaryContact")
    private ContactsDetailsModel primaryContact;
    /**
     * Primitive, so it is never null: a missing JSON value leaves 0.0f, and the Parcel holds it as
     * a bare float with no presence byte.
     */
    private float amount;
    /**
     * Has three states, null, true or false, and the Parcel keeps all three through a single byte.
     */
    private Boolean isClosed;
    private String stageName;
    private Long closeDate;
    private Long userId;
    private Long probabilityPercent;
    private float expectedRevenue;
    private Object currencyCode;
    private String name;
    private Boolean editDisabled;
    private List<LinkModel> links = null;

    /**
     * Mirrors writeToParcel field by field; the order here differs from the declaration order, and
     * id, declared first, is read last, so both methods must be edited together.
     */
    protected OpportunityDetailsModel(Parcel in) {
        // Presence byte: 0 means null with no payload, and any other byte means a long follows;
        // e.g. fiscalQuarter 3 arrives as byte 1 then long 3.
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
        latLong = in.readParcelable(LatLongModel.class.getClassLoader());
        physicalAddress = in.readString();
        userName = in.readString();
        userEmail = in.readString();
        if (in.readByte() == 0) {
            numContacts = null;
        } else {
            numContacts = in.readLong();
        }
        lostReason = in.readString();
        if (in.readByte() == 0) {
            numEmails = null;
        } else {
            numEmails = in.readLong();
        }
        if (in.readByte() == 0) {
            numCalendars = null;
        } else {
            numCalendars = in.readLong();
        }
        if (in.readByte() == 0) {
            numTasks = null;
        } else {
            numTasks = in.readLong();
        }
        if (in.readByte() == 0) {
            tpScore = null;
        } else {
            tpScore = in.readLong();
        }
        // mlAmount is read here, after tpScore, because that is where writeToParcel puts it; its
        // payload is a float, not a long.
        if (in.readByte() == 0) {
            mlAmount = null;
        } else {
            mlAmount = in.readFloat();
        }
        // readParcelable uses the given class loader to resolve the class name stored by
        // writeParcelable, and returns null when a null was written.
        opportunitiesAccountModel = in.readParcelable(OpportunititesAccountModel.class.getClassLoader());
        geoAddress = in.readString();
        forecastCategory = in.readString();
        extId = in.readString();
        extAccountId = in.readString();
        sfdcUrl = in.readString();
        primaryContact = in.readParcelable(PrimaryContactModel.class.getClassLoader());
        // amount has no presence byte, matching the bare writeFloat on the writing side.
        amount = in.readFloat();
        byte tmpIsClosed = in.readByte();
        // 0 decodes to null, 1 to true, and any other byte, which the writer sends as 2, to false.
        isClosed = tmpIsClosed == 0 ? null : tmpIsClosed == 1;
        stageName = in.readString();
        if (in.readByte() == 0) {
            closeDate = null;
        } else {
            closeDate = in.readLong();
        }
        if (in.readByte() == 0) {
            userId = null;
        } else {
            userId = in.readLong();
        }
        if (in.readByte() == 0) {
            probabilityPercent = null;
        } else {
            probabilityPercent = in.readLong();
        }
        // Like amount, expectedRevenue is a bare float with no presence byte.
        expectedRevenue = in.readFloat();
        name = in.readString();
        byte tmpEditDisabled = in.readByte();
        editDisabled = tmpEditDisabled == 0 ? null : tmpEditDisabled == 1;
        // A null list was written as length -1 and comes back null; an empty list comes back
        // empty.
        links = in.createTypedArrayList(LinkModel.CREATOR);
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
    }

    public String getLostReason() {
        return lostReason;
    }

    public void setLostReason(String lostReason) {
        this.lostReason = lostReason;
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

    /**
     * Returns the latLong field; Gson matches JSON by field name, so the JSON key is latLong, not
     * the name this accessor suggests.
     */
    public LatLongModel getLatLongModel() {
        return latLong;
    }

    public void setLatLongModel(LatLongModel latLongModel) {
        this.latLong = latLongModel;
    }

    public String getPhysicalAddress() {
        return physicalAddress;
    }

    public void setPhysicalAddress(String physicalAddress) {
        this.physicalAddress = physicalAddress;
    }

    public Float getMlAmount() {
        return mlAmount;
    }

    public void setMlAmount(Float mlAmount) {
        this.mlAmount = mlAmount;
    }

    /**
     * Returns the held map itself, not a copy, so a caller's changes show up in this model.
     */
    public TreeMap<String, Integer> getMlScoreHistory() {
        return mlScoreHistory;
    }

    public void setMlScoreHistory(TreeMap<String, Integer> mlScoreHistory) {
        this.mlScoreHistory = mlScoreHistory;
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

    public Long getNumContacts() {
        return numContacts;
    }

    public void setNumContacts(Long numContacts) {
        this.numContacts = numContacts;
    }

    public Long getNumEmails() {
        return numEmails;
    }

    public void setNumEmails(Long numEmails) {
        this.numEmails = numEmails;
    }

    public Long getNumCalendars() {
        return numCalendars;
    }

    public void setNumCalendars(Long numCalendars) {
        this.numCalendars = numCalendars;
    }

    public Long getNumTasks() {
        return numTasks;
    }

    public void setNumTasks(Long numTasks) {
        this.numTasks = numTasks;
    }

    public Long getTpScore() {
        return tpScore;
    }

    public void setTpScore(Long tpScore) {
        this.tpScore = tpScore;
    }

    public OpportunititesAccountModel getOpportunititesAccountModel() {
        return opportunitiesAccountModel;
    }

    public void setOpportunititesAccountModel(OpportunititesAccountModel opportunitiesAccountModel) {
        this.opportunitiesAccountModel = opportunitiesAccountModel;
    }

    public String getGeoAddress() {
        return geoAddress;
    }

    public void setGeoAddress(String geoAddress) {
        this.geoAddress = geoAddress;
    }

    public Object getProductName() {
        return productName;
    }

    public void setProductName(Object productName) {
        this.productName = productName;
    }

    public Object getNextStep() {
        return nextStep;
    }

    public void setNextStep(Object nextStep) {
        this.nextStep = nextStep;
    }

    public String getForecastCategory() {
        return forecastCategory;
    }

    public void setForecastCategory(String forecastCategory) {
        this.forecastCategory = forecastCategory;
    }

    public String getExtId() {
        return extId;
    }

    public void setExtId(String extId) {
        this.extId = extId;
    }

    public String getExtAccountId() {
        return extAccountId;
    }

    public void setExtAccountId(String extAccountId) {
        this.extAccountId = extAccountId;
    }

    public String getSfdcUrl() {
        return sfdcUrl;
    }

    public void setSfdcUrl(String sfdcUrl) {
        this.sfdcUrl = sfdcUrl;
    }

    /**
     * Returns the primaryContact field, filled from the JSON key primaryContact.
     */
    public ContactsDetailsModel getPrimaryContactModel() {
        return primaryContact;
    }

    public void setPrimaryContactModel(ContactsDetailsModel primaryContact) {
        this.primaryContact = primaryContact;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public Boolean getIsClosed() {
        return isClosed;
    }

    public void setIsClosed(Boolean isClosed) {
        this.isClosed = isClosed;
    }

    public String getStageName() {
        return stageName;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public Long getCloseDate() {
        return closeDate;
    }

    public void setCloseDate(Long closeDate) {
        this.closeDate = closeDate;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getProbabilityPercent() {
        return probabilityPercent;
    }

    public void setProbabilityPercent(Long probabilityPercent) {
        this.probabilityPercent = probabilityPercent;
    }

    public float getExpectedRevenue() {
        return expectedRevenue;
    }

    public void setExpectedRevenue(float expectedRevenue) {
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

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public String getStatus() {
        return null;
    }

    /**
     * Android looks up this static field by name to rebuild instances; createFromParcel delegates
     * to the protected constructor, and newArray only allocates, leaving its entries null.
     */
    public static final Creator<OpportunityDetailsModel> CREATOR = new Creator<OpportunityDetailsModel>() {
        @Override
        public OpportunityDetailsModel createFromParcel(Parcel in) {
            return new OpportunityDetailsModel(in);
        }

        @Override
        public OpportunityDetailsModel[] newArray(int size) {
            return new OpportunityDetailsModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

        @Override
    public void writeToParcel(Parcel parcel, int i) {
            if (fiscalQuarter == null) {
                parcel.writeByte((byte) 0);
            } else {
                parcel.writeByte((byte) 1);
                parcel.writeLong(fiscalQuarter);
            }
            if (fiscalYear == null) {
                parcel.writeByte((byte) 0);
            } else {
                parcel.writeByte((byte) 1);
                parcel.writeLong(fiscalYear);
            }
            // writeParcelable stores the class name and then the contents, or a null marker when
            // latLong is null.
            parcel.writeParcelable(latLong, i);
            parcel.writeString(physicalAddress);
            parcel.writeString(userName);
            parcel.writeString(userEmail);
            if (numContacts == null) {
                parcel.writeByte((byte) 0);
            } else {
                parcel.writeByte((byte) 1);
                parcel.writeLong(numContacts);
            }
            parcel.writeString(lostReason);
            if (numEmails == null) {
                parcel.writeByte((byte) 0);
            } else {
                parcel.writeByte((byte) 1);
                parcel.writeLong(numEmails);
            }
            if (numCalendars == null) {
                parcel.writeByte((byte) 0);
            } else {
                parcel.writeByte((byte) 1);
                parcel.writeLong(numCalendars);
            }
            if (numTasks == null) {
                parcel.writeByte((byte) 0);
            } else {
                parcel.writeByte((byte) 1);
                parcel.writeLong(numTasks);
            }
            if (tpScore == null) {
                parcel.writeByte((byte) 0);
            } else {
                parcel.writeByte((byte) 1);
                parcel.writeLong(tpScore);
            }
            if (mlAmount == null) {
                parcel.writeByte((byte) 0);
            } else {
                parcel.writeByte((byte) 1);
                parcel.writeFloat(mlAmount);
            }
            parcel.writeParcelable(opportunitiesAccountModel, i);
            parcel.writeString(geoAddress);
            parcel.writeString(forecastCategory);
            parcel.writeString(extId);
            parcel.writeString(extAccountId);
            parcel.writeString(sfdcUrl);
            // primaryContact is written as a Parcelable at this slot, between sfdcUrl and amount,
            // and must be read back at the same slot.
            parcel.writeParcelable(primaryContact, i);
            parcel.writeFloat(amount);
            // Encodes isClosed as 0 for null, 1 for true and 2 for false; e.g. a closed
            // opportunity writes 1 and reads back as true.
            parcel.writeByte((byte) (isClosed == null ? 0 : isClosed ? 1 : 2));
            parcel.writeString(stageName);
            if (closeDate == null) {
                parcel.writeByte((byte) 0);
            } else {
                parcel.writeByte((byte) 1);
                parcel.writeLong(closeDate);
            }
            if (userId == null) {
                parcel.writeByte((byte) 0);
            } else {
                parcel.writeByte((byte) 1);
                parcel.writeLong(userId);
            }
            if (probabilityPercent == null) {
                parcel.writeByte((byte) 0);
            } else {
                parcel.writeByte((byte) 1);
                parcel.writeLong(probabilityPercent);
            }
            parcel.writeFloat(expectedRevenue);
            parcel.writeString(name);
            parcel.writeByte((byte) (editDisabled == null ? 0 : editDisabled ? 1 : 2));
            // writeTypedList writes the size, or -1 for a null list, then each element's own
            // writeToParcel output.
            parcel.writeTypedList(links);
            // id goes last, matching the final read in the constructor.
            if (id == null) {
                parcel.writeByte((byte) 0);
            } else {
                parcel.writeByte((byte) 1);
                parcel.writeLong(id);
            }
        }
}
