package com.welronex.mobile.android.data.model.leads;

/**
 * Only its class loader is used, to read InsightModel.nextMeeting back from a Parcel.
 */
public class NextMeetingModel {
}
