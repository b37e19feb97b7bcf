package com.welronex.mobile.android.presentation.log.model;

/**
 * What a log entry records: a call, a text message or an e-mail.
 */
public enum LogType {
    CALL,
    SMS,
    EMAIL
}
