/*
 * Holds one template's id, name, subject and body and moves them through a Parcel, writing and
 * reading the four fields in the same fixed order. The public no-argument constructor leaves id at
 * 0, the sample marker, and the setters then fill the template in.
 */
package com.welronex.mobile.android.data.model.email;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One e-mail template. An id of 0 marks a sample template, one not saved on the server.
 */
public class EmailTemplateItemModel implements Parcelable {

    private int id;
    private String name;
    private String subject;
    private String body;

    public EmailTemplateItemModel() {
    }

    /**
     * Reads id, name, subject and body in the order writeToParcel writes them; any change to one
     * order must be made to the other.
     */
    protected EmailTemplateItemModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        subject = in.readString();
        body = in.readString();
    }

    public static final Creator<EmailTemplateItemModel> CREATOR = new Creator<EmailTemplateItemModel>() {
        @Override
        public EmailTemplateItemModel createFromParcel(Parcel in) {
            return new EmailTemplateItemModel(in);
        }

        @Override
        public EmailTemplateItemModel[] newArray(int size) {
            return new EmailTemplateItemModel[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id is a primitive int, so it is written directly with no presence flag, unlike the
        // nullable Long ids of the lead and contact models.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(subject);
        dest.writeString(body);
    }
}
