/*
 * Holds one boolean flag for each account kind, and each flag is false until its setter is called.
 * SettingsModel.isAuthCompleted ORs three of these flags to decide whether any of those accounts
 * is authenticated.
 */
package com.welronex.mobile.android.data.model.settings;

public class AccountsModel {

    /**
     * The flags are primitive booleans, so an absent flag reads as false rather than null.
     */
    private boolean devicelocal;
    private boolean exchange;
    private boolean google;
    private boolean salesforce;
    private boolean veloxycrm;
    private boolean veloxylogin;
    private boolean outlook;

    public boolean isOutlook() {
        return outlook;
    }

    public boolean isDevicelocal() {
        return devicelocal;
    }

    public void setDevicelocal(boolean devicelocal) {
        this.devicelocal = devicelocal;
    }

    public boolean isExchange() {
        return exchange;
    }

    public void setExchange(boolean exchange) {
        this.exchange = exchange;
    }

    public boolean isGoogle() {
        return google;
    }

    public void setGoogle(boolean google) {
        this.google = google;
    }

    public boolean isSalesforce() {
        return salesforce;
    }

    public void setSalesforce(boolean salesforce) {
        this.salesforce = salesforce;
    }

    public boolean isVeloxycrm() {
        return veloxycrm;
    }

    public void setVeloxycrm(boolean veloxycrm) {
        this.veloxycrm = veloxycrm;
    }

    public boolean isVeloxylogin() {
        return veloxylogin;
    }

    public void setVeloxylogin(boolean veloxylogin) {
        this.veloxylogin = veloxylogin;
    }
}
