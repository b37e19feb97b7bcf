/*
 * Maps an email-tracking summary from JSON through Gson, using the @SerializedName keys, into an
 * address, counts of opened and tracked emails, an edit flag and links.
 */
package com.welronex.mobile.android.data.model.email;

import com.google.gson.annotations.SerializedName;
import com.welronex.mobile.android.data.model.LinkModel;

import java.util.List;

public class EmailTrackingInfoModel {

    @SerializedName("emailAddress")
    private String emailAddress;
    /**
     * The counts are boxed Integers, so a key missing from the JSON leaves them null instead of 0.
     * Callers that unbox them must check for null first.
     */
    @SerializedName("emailsOpened")
    private Integer emailsOpened;
    @SerializedName("emailsTracked")
    private Integer emailsTracked;
    @SerializedName("editDisabled")
    private Boolean editDisabled;
    /**
     * Initialized to null explicitly, which is the same as the default. A response without "links"
     * yields null, not an empty list.
     */
    @SerializedName("links")
    private List<LinkModel> links = null;


    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public Integer getEmailsOpened() {
        return emailsOpened;
    }

    public void setEmailsOpened(Integer emailsOpened) {
        this.emailsOpened = emailsOpened;
    }

    public Integer getEmailsTracked() {
        return emailsTracked;
    }

    public void setEmailsTracked(Integer emailsTracked) {
        this.emailsTracked = emailsTracked;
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
}
