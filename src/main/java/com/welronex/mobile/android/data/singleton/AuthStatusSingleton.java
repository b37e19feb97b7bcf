/*
 * Keeps a single SettingsModel in a static field behind a lazily created instance. getModel
 * returns null until setModel runs, and each setModel call replaces the value for every caller.
 */
package com.welronex.mobile.android.data.singleton;

import com.welronex.mobile.android.data.model.settings.SettingsModel;

public class AuthStatusSingleton {

    private static volatile AuthStatusSingleton sFilterModel;
    private static volatile SettingsModel model;

    public static AuthStatusSingleton getInstance() {
        if (sFilterModel == null) {
            sFilterModel = new AuthStatusSingleton();
        }
        return sFilterModel;
    }

    public SettingsModel getModel() {
        return model;
    }

    public void setModel(SettingsModel m) {
        model = m;
    }
}
