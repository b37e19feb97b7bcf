package com.welronex.mobile.android.data.model;

/**
 * Only its class loader is used, to read the primary contact of OpportunityDetailsModel back from a
 * Parcel; the contact itself is a ContactsDetailsModel.
 */
public class PrimaryContactModel {
}
