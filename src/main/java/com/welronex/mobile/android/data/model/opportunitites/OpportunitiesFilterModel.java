package com.welronex.mobile.android.data.model.opportunitites;

/**
 * The opportunity filter: input holds the filter switch as 1 (on) or 0 (off), and the dates bound
 * the period.
 */
public class OpportunitiesFilterModel {

    private int input;
    private long dateFrom;
    private long dateTo;

    public OpportunitiesFilterModel(int input, long dateFrom, long dateTo) {
        this.input = input;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
    }

    public int getInput() {
        return input;
    }

    public long getDateFrom() {
        return dateFrom;
    }

    public long getDateTo() {
        return dateTo;
    }
}
