package com.welronex.mobile.android.data.model.email;

/**
 * One open of a tracked e-mail: when, from which device and type, and where.
 */
public class LogModel {

    private Long date;
    private String device;
    private String type;
    private String isp;
    private String city;
    private String state;

    public Long getDate() {
        return date;
    }

    public String getDevice() {
        return device;
    }

    public String getType() {
        return type;
    }

    public String getIsp() {
        return isp;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }
}
