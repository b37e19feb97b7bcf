/*
 * Keeps a selected extId and name in static fields, shared by every caller of getInstance. These
 * fields are separate from SingletonLeadsFilterModel's, so changing the maps selection never
 * alters the leads selection.
 */
package com.welronex.mobile.android.data.model;

/**
 * This class contains the selected maps filter
 */

public class SingletonMapsFilterModel {

    private static volatile SingletonMapsFilterModel singletonMapsFilterModel;

    private  static volatile String extId, name;

    private SingletonMapsFilterModel(){}

    /**
     * Creates the single instance on the first call and returns that same object afterwards. All
     * values are stored on the class.
     */
    public static SingletonMapsFilterModel getInstance() {
        if (singletonMapsFilterModel == null) {
            singletonMapsFilterModel = new SingletonMapsFilterModel();
        }
        return singletonMapsFilterModel;
    }

    /**
     * Replaces both values together. setExtId and setName each change only their own field.
     */
    public void setFields(String mExtId, String mName) {
        extId = mExtId;
        name = mName;
    }

    public String getExtId() {
        return extId;
    }

    public void setExtId(String mExtId) {
        extId = mExtId;
    }

    public String getName() {
        return name;
    }

    public void setName(String mName) {
        name = mName;
    }
}
