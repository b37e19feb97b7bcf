/*
 * Public Gson-mapped fields for a tracking update. counter is a primitive int, so it is 0 unless
 * set.
 */
package com.welronex.mobile.android.data.model.email;

import com.google.gson.annotations.SerializedName;

public class UpdateTrackingModel {
    @SerializedName("counter")
    public int counter;
    @SerializedName("subject")
    public String subject;
    @SerializedName("recipients")
    public String recipients;
}
