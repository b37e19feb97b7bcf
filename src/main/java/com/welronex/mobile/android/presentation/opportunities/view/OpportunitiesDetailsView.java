/*
 * Declares what a screen showing one opportunity must accept: details as text and as a model,
 * task, meeting, contact and email lists, account and tracking data, a distance string and
 * forecasting figures, plus commands to restart itself and open emails. Implementers must also
 * satisfy CallerView.
 */
package com.welronex.mobile.android.presentation.opportunities.view;

import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.email.EmailTrackingInfoModel;
import com.welronex.mobile.android.data.model.meetings.MeetingModel;
import com.welronex.mobile.android.data.model.opportunitites.EventsModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityDetailsModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityEmailModel;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.presentation.caller.view.CallerView;

import java.util.ArrayList;
import java.util.TreeMap;

public interface OpportunitiesDetailsView extends CallerView {

    void restartFragment();

    void setupDetails(String text);

    void setupTasksList(ArrayList<TaskModel> models);

    /**
     * Takes EventsModel items, whereas setupMeetings takes MeetingModel items.
     */
    void setupMeetingsList(ArrayList<EventsModel> models);

    void setupAccountInfo(AccountInfoModel models);

    void setDistanceToOpportunity(String odometerReading);

    void setupView(OpportunityDetailsModel model);

    void setupTasks(ArrayList<TaskModel> tasks);

    void setupMeetings(ArrayList<MeetingModel> meetings);

    void setupContacts(ArrayList<ContactsDetailsModel> models);

    void setupEmails(ArrayList<OpportunityEmailModel> models);

    void initTracking(EmailTrackingInfoModel model);

    void openEmails(long id);

    /**
     * The TreeMap hands the implementer users sorted by their String keys, and total is a boxed
     * Float, so it can be null.
     */
    void setForecasting(TreeMap<String, Integer> users, Float total);

}
