/*
 * Holds one contact filter choice, an extId and a name, in static fields behind a lazily created
 * instance. setFields writes both at once, while setExtId and setName change one. Each value reads
 * null until first set and stays until overwritten.
 */
package com.welronex.mobile.android.data.singleton;

public class SingletonContactsFilter {

    private static volatile SingletonContactsFilter sFilterModel;
    private static volatile String extId;
    private static volatile String name;

    private SingletonContactsFilter() {
    }

    public static SingletonContactsFilter getInstance() {
        if (sFilterModel == null) {
            sFilterModel = new SingletonContactsFilter();
        }
        return sFilterModel;
    }

    public void setFields(String extId, String name) {
        SingletonContactsFilter.extId = extId;
        SingletonContactsFilter.name = name;
    }

    public String getExtId() {
        return extId;
    }

    public void setExtId(String extId) {
        SingletonContactsFilter.extId = extId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        SingletonContactsFilter.name = name;
    }

}
