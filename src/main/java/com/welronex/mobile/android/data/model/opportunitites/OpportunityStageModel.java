/*
 * Holds one opportunity stage as read from JSON by Gson: its name, default probability, edit flag
 * and external organization number. It also keeps a local amount, which has no SerializedName key
 * and starts at 0.
 */
package com.welronex.mobile.android.data.model.opportunitites;

import com.google.gson.annotations.SerializedName;

public class OpportunityStageModel {

    @SerializedName("stageName")
    private String stageName;
    @SerializedName("defaultProbabilityPercent")
    private int defaultProbabilityPercent;
    @SerializedName("editDisabled")
    private Boolean editDisabled;
    @SerializedName("extOrganizationNo")
    private String extOrganizationNo;
    /**
     * Stored boxed but exposed as primitive float, so getAmount unboxes and setAmount boxes on
     * every call; the 0f start keeps getAmount from unboxing null.
     */
    private Float amount = 0f;

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public String getExtOrganizationNo() {
        return extOrganizationNo;
    }

    public void setExtOrganizationNo(String extOrganizationNo) {
        this.extOrganizationNo = extOrganizationNo;
    }

    public String getStageName() {
        return stageName;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public Integer getDefaultProbabilityPercent() {
        return defaultProbabilityPercent;
    }

    /**
     * Passing null throws NullPointerException because the value is unboxed into the int field;
     * for the same reason the getter never returns null.
     */
    public void setDefaultProbabilityPercent(Integer defaultProbabilityPercent) {
        this.defaultProbabilityPercent = defaultProbabilityPercent;
    }

    public Boolean getEditDisabled() {
        return editDisabled;
    }

    public void setEditDisabled(Boolean editDisabled) {
        this.editDisabled = editDisabled;
    }

}
