package com.welronex.mobile.android.data.model.email;

import java.util.List;

/**
 * One tracked e-mail: its tracking code, subject, send date, open counter and the log of each open.
 */
public class EmailAnalyticsModel {

    private String code;
    private String subject;
    private Long sentDate;
    private int counter;
    private List<LogModel> logModel;

    public String getCode() {
        return code;
    }

    public String getSubject() {
        return subject;
    }

    public Long getSentDate() {
        return sentDate;
    }

    public int getCounter() {
        return counter;
    }

    public List<LogModel> getLogModel() {
        return logModel;
    }
}
