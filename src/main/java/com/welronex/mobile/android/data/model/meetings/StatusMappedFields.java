package com.welronex.mobile.android.data.model.meetings;

/**
 * The statusMappedFields object of a LogResponse. Nothing reads its content.
 */
public class StatusMappedFields {
}
