package com.welronex.mobile.android.data.model.home;

/**
 * An element of HomeInfoModel.opportunityVals. Nothing reads its content.
 */
public class OpportunityValModel {
}
