/*
 * Callback set with three actions that each take a lead model, plus a getter through which the
 * implementer supplies its Activity.
 */
package com.welronex.mobile.android.presentation.lead.adapter.callbacks;

import android.app.Activity;

import com.welronex.mobile.android.data.model.leads.LeadModel;

public interface LeadsListClickListener {

    void onItemLeadClick(LeadModel leadModel);

    void clickCall(LeadModel leadModel);

    void sendEmail(LeadModel leadModel);

    Activity getActivity();
}
