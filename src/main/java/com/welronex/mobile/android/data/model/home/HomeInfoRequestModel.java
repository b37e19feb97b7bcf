package com.welronex.mobile.android.data.model.home;

/**
 * Body of the home screen call: the date range and whether only open items count.
 */
public class HomeInfoRequestModel {

    private long dateFrom;
    private long dateTo;
    private boolean showInProgressOnly;

    public void setDateFrom(long dateFrom) {
        this.dateFrom = dateFrom;
    }

    public void setDateTo(long dateTo) {
        this.dateTo = dateTo;
    }

    public void setShowInProgressOnly(boolean showInProgressOnly) {
        this.showInProgressOnly = showInProgressOnly;
    }
}
