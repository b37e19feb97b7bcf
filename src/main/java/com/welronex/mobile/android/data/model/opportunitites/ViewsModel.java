package com.welronex.mobile.android.data.model.opportunitites;

/**
 * One saved view (filter) of a list: its id and name.
 */
public class ViewsModel {

    private String extId;
    private String name;

    public ViewsModel(String extId, String name) {
        this.extId = extId;
        this.name = name;
    }

    public String getExtId() {
        return extId;
    }

    public String getName() {
        return name;
    }
}
