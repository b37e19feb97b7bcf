/*
 * Holds one status string per service, each null until it is set. SUCCESS exposes the literal
 * "success" as a public constant.
 */
package com.welronex.mobile.android.data.model.settings;

public class AuthStatusModel {
    public static final String SUCCESS = "success";
    private String exchange;
    private String google;
    private String salesforce;

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public String getGoogle() {
        return google;
    }

    public void setGoogle(String google) {
        this.google = google;
    }

    public String getSalesforce() {
        return salesforce;
    }

    public void setSalesforce(String salesforce) {
        this.salesforce = salesforce;
    }
}
