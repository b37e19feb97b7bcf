/*
 * Public fields for an outgoing email's bcc, cc, content, subject and recipient, named for JSON by
 * Gson's @SerializedName keys.
 */
package com.welronex.mobile.android.data.model.email;

import com.google.gson.annotations.SerializedName;

public class SendEmailModel {
    @SerializedName("bcc")
    public String bcc;
    @SerializedName("cc")
    public String cc;
    @SerializedName("content")
    public String content;
    @SerializedName("subject")
    public String subject;
    @SerializedName("to")
    public String to;
}
