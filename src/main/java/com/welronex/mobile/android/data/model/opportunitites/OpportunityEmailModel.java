/*
 * Describes an opportunity email as a Gson-mapped request body, where each field is bound to the
 * JSON key in its SerializedName and marked Expose. The class declares no accessors, so the fields
 * are read and written by reflection. getStatus from BaseRequest returns null.
 */
package com.welronex.mobile.android.data.model.opportunitites;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welronex.mobile.android.data.model.LinkModel;
import com.welronex.mobile.android.network.api.BaseRequest;

import java.util.List;

public class OpportunityEmailModel implements BaseRequest {

    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("oppId")
    @Expose
    private Integer oppId;
    @SerializedName("userId")
    @Expose
    private Integer userId;
    @SerializedName("dateReceived")
    @Expose
    private Long dateReceived;
    @SerializedName("from")
    @Expose
    private String from;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("links")
    @Expose
    private List<LinkModel> links = null;
    @SerializedName("editDisabled")
    @Expose
    private Boolean editDisabled;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("savedToCrm")
    @Expose
    private Boolean savedToCrm;

    @Override
    public String getStatus() {
        return null;
    }
}
