package com.welronex.mobile.android.data.singleton;

/**
 * Process-wide holder for the status of the lead being edited. The status is static and stays
 * null until set; clear drops it again.
 */
public class LeadsStatusSingleton {

    private static volatile LeadsStatusSingleton leadsStatusSingleton;
    private static volatile String status;

    private LeadsStatusSingleton() {
    }

    public static LeadsStatusSingleton getInstance() {
        if (leadsStatusSingleton == null) {
            leadsStatusSingleton = new LeadsStatusSingleton();
        }
        return leadsStatusSingleton;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        LeadsStatusSingleton.status = status;
    }

    public void clear() {
        status = null;
    }
}
