/*
 * Holds team summary fields and meets the BaseRequest contract with a null status. id and link
 * have setters so callers can change them after the object is built; text1, text2 and oppConModels
 * can only be read.
 */
package com.welronex.mobile.android.data.model.home;

import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;
import com.welronex.mobile.android.network.api.BaseRequest;

import java.util.List;

/**
 * Team summary of the home and team screens.
 */
public class MyTeamModel implements BaseRequest {

    private long id;
    private String text1;
    private String text2;
    private String link;
    private List<OpportunityModel> oppConModels;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    public List<OpportunityModel> getOppConModels() {
        return oppConModels;
    }

    /**
     * Returns null on every call; this model carries no status of its own.
     */
    @Override
    public String getStatus() {
        return null;
    }
}
