/*
 * Callbacks for the account details screen: the account itself, its distance and details text, an
 * opportunity summary, and lists of opportunities, contacts, tasks and events, plus an error
 * signal.
 */
package com.welronex.mobile.android.presentation.accounts.view;

import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;
import com.welronex.mobile.android.data.model.accounts.AccountOppSummaryModel;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.opportunitites.EventsModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.presentation.caller.view.CallerView;

import java.util.ArrayList;

public interface AccountDetailsView extends CallerView {

    void setupView(AccountInfoModel model);

    /**
     * The distance arrives as ready-made text.
     */
    void setDistanceToAccount(String distance);

    void setupDetails(String details);

    void setOpportunitySummary(AccountOppSummaryModel model);

    void showError();

    void setupOpportunitiesList(ArrayList<OpportunityModel> list);

    void setupContactsList(ArrayList<ContactsDetailsModel> list);

    void setupTasksList(ArrayList<TaskModel> tasks);

    void setupEventsList(ArrayList<EventsModel> events);
}
