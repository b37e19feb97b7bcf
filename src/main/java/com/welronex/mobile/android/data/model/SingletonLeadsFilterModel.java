/*
 * The extId and name values are static fields, so they belong to the class. Every caller of
 * getInstance reads and writes the same pair, and it persists for as long as the class stays
 * loaded.
 */
package com.welronex.mobile.android.data.model;

/**
 * This class contains the selected leads filter
 */

public class SingletonLeadsFilterModel {

    private static volatile SingletonLeadsFilterModel sFilterModel;

    private static volatile String extId, name;

    private SingletonLeadsFilterModel() {}

    /**
     * The instance is created on the first call and reused after that. It carries no state of its
     * own, because the values live in the static fields.
     */
    public static SingletonLeadsFilterModel getInstance(){
        if(sFilterModel == null){
            sFilterModel = new SingletonLeadsFilterModel();
        }
        return sFilterModel;
    }

    /**
     * Sets both values in one call. The individual setters below change only one of them and leave
     * the other as it was.
     */
    public void setFields(String mExtId, String mName){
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
