/*
 * Bundles one TeamPersonInfoModel with three display flags and a links collection as a plain bean.
 * Unlike the person it wraps, it is not Parcelable, and getStatus returns null.
 */
package com.welronex.mobile.android.data.model.team;

import com.welronex.mobile.android.data.model.LinkModel;
import com.welronex.mobile.android.network.api.ApiArray;
import com.welronex.mobile.android.network.api.BaseRequest;

public class UsersCons implements BaseRequest {

    private TeamPersonInfoModel personInfo;
    private boolean showMessaging;
    private boolean showOpportunity;
    private boolean editDisabled;

    private ApiArray<LinkModel> links;

    public boolean isShowOpportunity() {
        return showOpportunity;
    }

    public void setShowOpportunity(boolean showOpportunity) {
        this.showOpportunity = showOpportunity;
    }

    public boolean isShowMessaging() {
        return showMessaging;
    }

    public void setShowMessaging(boolean showMessaging) {
        this.showMessaging = showMessaging;
    }

    /**
     * Leaves all three flags false and personInfo and links null until their setters run.
     */
    public UsersCons() {
    }

    public TeamPersonInfoModel getPersonInfo() {
        return personInfo;
    }

    public void setPersonInfo(TeamPersonInfoModel personInfo) {
        this.personInfo = personInfo;
    }

    public boolean isEditDisabled() {
        return editDisabled;
    }

    public void setEditDisabled(boolean editDisabled) {
        this.editDisabled = editDisabled;
    }

    public ApiArray<LinkModel> getLinks() {
        return links;
    }

    public void setLinks(ApiArray<LinkModel> links) {
        this.links = links;
    }

    @Override
    public String getStatus() {
        return null;
    }
}
