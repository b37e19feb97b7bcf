package com.welronex.mobile.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One link of a record: rel names the kind of link and href holds its URL. Many models carry a list
 * of these and parcel it with writeTypedList.
 */
public class LinkModel implements Parcelable {

    private String rel;
    private String href;

    protected LinkModel(Parcel in) {
        rel = in.readString();
        href = in.readString();
    }

    public static final Creator<LinkModel> CREATOR = new Creator<LinkModel>() {
        @Override
        public LinkModel createFromParcel(Parcel in) {
            return new LinkModel(in);
        }

        @Override
        public LinkModel[] newArray(int size) {
            return new LinkModel[size];
        }
    };

    public String getRel() {
        return rel;
    }

    public String getHref() {
        return href;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rel);
        dest.writeString(href);
    }
}
