package com.welronex.mobile.android.data.model.leads;

/**
 * One saved lead view: its id and name.
 */
public class LeadsFiltersModel {

    private String extId;
    private String name;

    public String getExtId() {
        return extId;
    }

    public String getName() {
        return name;
    }
}
