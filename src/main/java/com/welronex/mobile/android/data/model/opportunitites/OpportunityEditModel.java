/*
 * Holds the editable fields of an opportunity as a plain mutable bean with no logic beyond getters
 * and setters. Unlike the Gson-mapped OpportunityModel, it has no serialization annotations and
 * uses primitive numbers. A field that was never set therefore reads as 0 rather than null, so
 * callers cannot tell an unset value from a real zero. The location is kept as a Google Maps
 * LatLng and the links as a list of LinkModel.
 */
package com.welronex.mobile.android.data.model.opportunitites;

import com.google.android.gms.maps.model.LatLng;
import com.welronex.mobile.android.data.model.LinkModel;

import java.util.List;

public class OpportunityEditModel {

    private long id;
    private long userId;
    private String name;
    private String product;
    /**
     * fiscalQuarter and fiscalYear are primitive longs here, while OpportunityModel holds them as
     * nullable Long. Passing a null Long to these setters throws NullPointerException on
     * auto-unboxing, so any copy must supply a value first.
     */
    private long fiscalQuarter;
    private long fiscalYear;
    private double amount;
    /**
     * expectedRevenue is a whole-number long, unlike the double amount, so a fractional value must
     * be cast to store it and loses its fraction.
     */
    private long expectedRevenue;
    private long closeDate;
    private List<LinkModel> links;
    private String currencyCode;
    /**
     * The external reference is reached only through getExtId and setExtId, whose names differ
     * from this field's.
     */
    private String extRef;
    /**
     * latLng stays null until setLatLng is called, so readers must check it before using its
     * coordinates.
     */
    private LatLng latLng;
    private String productName;
    private String nextStep;
    private String forecastCategory;
    private String physicalAddress;
    private String lostReason;
    private String stageName;
    private long probabilityPercent;

    public String getLostReason() {
        return lostReason;
    }

    public void setLostReason(String lostReason) {
        this.lostReason = lostReason;
    }

    /**
     * Returns the extRef field under the extId name; setExtId writes the same field.
     */
    public String getExtId() {
        return extRef;
    }

    public void setExtId(String extId) {
        this.extRef = extId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getStageName() {
        return stageName;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public long getFiscalQuarter() {
        return fiscalQuarter;
    }

    public void setFiscalQuarter(long fiscalQuarter) {
        this.fiscalQuarter = fiscalQuarter;
    }

    public long getFiscalYear() {
        return fiscalYear;
    }

    public void setFiscalYear(long fiscalYear) {
        this.fiscalYear = fiscalYear;
    }

    public long getProbabilityPercent() {
        return probabilityPercent;
    }

    public void setProbabilityPercent(long probabilityPercent) {
        this.probabilityPercent = probabilityPercent;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public long getExpectedRevenue() {
        return expectedRevenue;
    }

    public void setExpectedRevenue(long expectedRevenue) {
        this.expectedRevenue = expectedRevenue;
    }

    public long getCloseDate() {
        return closeDate;
    }

    public void setCloseDate(long closeDate) {
        this.closeDate = closeDate;
    }

    public List<LinkModel> getLinks() {
        return links;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getLinks.
     */
    public void setLinks(List<LinkModel> links) {
        this.links = links;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getNextStep() {
        return nextStep;
    }

    public void setNextStep(String nextStep) {
        this.nextStep = nextStep;
    }

    public String getForecastCategory() {
        return forecastCategory;
    }

    public void setForecastCategory(String forecastCategory) {
        this.forecastCategory = forecastCategory;
    }

    public String getPhysicalAddress() {
        return physicalAddress;
    }

    public void setPhysicalAddress(String physicalAddress) {
        this.physicalAddress = physicalAddress;
    }
}
