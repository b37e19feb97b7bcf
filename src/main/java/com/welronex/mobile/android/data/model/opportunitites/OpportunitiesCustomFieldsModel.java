/*
 * Carries a set of opportunity attributes, all as plain Strings, for Gson to map to and from JSON.
 * No field is parsed or checked here, so values that read like flags, dates or timestamps reach
 * callers as the exact text received. Each field has a matching getter and setter, and the class
 * answers BaseRequest's getStatus with null.
 */
package com.welronex.mobile.android.data.model.opportunitites;

import com.google.gson.annotations.SerializedName;
import com.welronex.mobile.android.network.api.BaseRequest;

public class OpportunitiesCustomFieldsModel implements BaseRequest {

    private String mainCompetitorS;
    private String opportunityType;
    /**
     * Kept as a String, not a boolean: Gson's String handling turns a JSON true into the text
     * "true", so callers compare text rather than test a flag.
     */
    private String hasLineItem;
    private String lastActivity;
    /**
     * The JSON key contains spaces, so it cannot match the field name; this annotation makes Gson
     * read and write "Last Viewed Date" for this field, while the other fields keep their own
     * names as keys.
     */
    @SerializedName("Last Viewed Date")
    private String lastViewedDate;
    private String hasOpenActivity;
    private String hasOverdueTask;
    private String currentGeneratorS;
    private String systemModstamp;
    private String forecastCategory;
    private String fiscalPeriod;
    private String lastReferencedDate;
    private String _private;

    public String getLastViewedDate() {
        return lastViewedDate;
    }

    public void setLastViewedDate(String lastViewedDate) {
        this.lastViewedDate = lastViewedDate;
    }

    public String getHasOpenActivity() {
        return hasOpenActivity;
    }

    public void setHasOpenActivity(String hasOpenActivity) {
        this.hasOpenActivity = hasOpenActivity;
    }

    public String getOpportunityType() {
        return opportunityType;
    }

    public void setOpportunityType(String opportunityType) {
        this.opportunityType = opportunityType;
    }

    public String getHasOverdueTask() {
        return hasOverdueTask;
    }

    public void setHasOverdueTask(String hasOverdueTask) {
        this.hasOverdueTask = hasOverdueTask;
    }

    public String getCurrentGeneratorS() {
        return currentGeneratorS;
    }

    public void setCurrentGeneratorS(String currentGeneratorS) {
        this.currentGeneratorS = currentGeneratorS;
    }

    public String getSystemModstamp() {
        return systemModstamp;
    }

    public void setSystemModstamp(String systemModstamp) {
        this.systemModstamp = systemModstamp;
    }

    public String getForecastCategory() {
        return forecastCategory;
    }

    public void setForecastCategory(String forecastCategory) {
        this.forecastCategory = forecastCategory;
    }

    public String getFiscalPeriod() {
        return fiscalPeriod;
    }

    public void setFiscalPeriod(String fiscalPeriod) {
        this.fiscalPeriod = fiscalPeriod;
    }

    public String getMainCompetitorS() {
        return mainCompetitorS;
    }

    public void setMainCompetitorS(String mainCompetitorS) {
        this.mainCompetitorS = mainCompetitorS;
    }

    public String getHasLineItem() {
        return hasLineItem;
    }

    public void setHasLineItem(String hasLineItem) {
        this.hasLineItem = hasLineItem;
    }

    public String getLastActivity() {
        return lastActivity;
    }

    public void setLastActivity(String lastActivity) {
        this.lastActivity = lastActivity;
    }

    /**
     * The accessors drop the leading underscore of _private, but Gson maps by field name, so under
     * default naming the JSON key stays _private.
     */
    public String getPrivate() {
        return _private;
    }

    public void setPrivate(String _private) {
        this._private = _private;
    }

    public String getLastReferencedDate() {
        return lastReferencedDate;
    }

    public void setLastReferencedDate(String lastReferencedDate) {
        this.lastReferencedDate = lastReferencedDate;
    }

    @Override
    public String getStatus() {
        return null;
    }
}
