/*
 * Keeps the opportunity, lead, account and contact that an event is linked to, and turns the add
 * or edit event form into a save request. The four links come from initPresenter, from the change
 * methods that each fetch one record by id, or from getEventDetails, which replaces all four at
 * once from an existing event. addEvent reads whatever links are held at that moment and builds an
 * AddEventModel. It then sends an edit or a create call with this presenter as the ProcessResponse
 * callback, so getResponse closes the screen when the save returns. Lookup callbacks call into the
 * view only while view.isAlive() is true.
 */
package com.welronex.mobile.android.presentation.tasks.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.DateUtils;
import com.welronex.mobile.android.common.util.JsonUtils;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.AddEventModel;
import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.leads.DetailLeadModel;
import com.welronex.mobile.android.data.model.notifications.NotificationDetailsModel;
import com.welronex.mobile.android.data.model.opportunitites.EventsModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityDetailsModel;
import com.welronex.mobile.android.di.repository.accounts.ApiAccounts;
import com.welronex.mobile.android.di.repository.common.ApiCommon;
import com.welronex.mobile.android.di.repository.contacts.ApiContacts;
import com.welronex.mobile.android.di.repository.leads.ApiLeadsComponent;
import com.welronex.mobile.android.di.repository.opportunities.ApiOpportunitiesComponent;
import com.welronex.mobile.android.network.api.BaseRequest;
import com.welronex.mobile.android.network.response.ProcessResponse;
import com.welronex.mobile.android.presentation.caller.presenter.CallerPresenter;
import com.welronex.mobile.android.presentation.tasks.view.AddEventView;

import javax.inject.Inject;

public class AddEventPresenter extends CallerPresenter<AddEventView> implements ProcessResponse {

    /**
     * These are the current link targets for the event. Any of them may be null, and
     * createAddEventModel then sends 0 as that id.
     */
    private AccountInfoModel accountInfoModel;
    private OpportunityDetailsModel opportunityModel;
    private DetailLeadModel leadModel;
    private ContactsDetailsModel contactDetailsModel;

    /**
     * These are filled by repositoryComponent.inject in the constructor. They are not private so
     * that the members injector can assign them directly.
     */
    @Inject
    ApiLeadsComponent apiLeadsComponent;

    @Inject
    ApiCommon apiCommonComponent;


    @Inject
    protected ApiOpportunitiesComponent opportunitiesComponent;

    @Inject
    ApiAccounts apiAccounts;

    @Inject
    ApiContacts apiContacts;

    public AddEventPresenter(AddEventView view) {
        super(view);
        // Injection runs inside the constructor, so the API fields are set before any other method
        // can use them.
        WelronexApplication.repositoryComponent.inject(this);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void init() {

    }

    /**
     * Fetches the opportunity with this id for the current user. When the body passes
     * JsonUtils.checkBody, it is kept as the linked opportunity and shown. If the check fails, the
     * previous link stays and the view is left unchanged.
     */
    public void changeOpportunity(Long id) {
        opportunitiesComponent.getOpportunityDetails(String.valueOf(WelronexSharedPreference.getInstance().getUserID()), String.valueOf(id), result -> {
            if (JsonUtils.checkBody(result, OpportunityDetailsModel.class)) {
                opportunityModel = (OpportunityDetailsModel) result;
                if (view.isAlive()) {
                    view.setupOpportunity(opportunityModel);
                }
            }
        });
    }

    /**
     * Follows the same flow as changeOpportunity for a lead, except that the user id and lead id
     * are passed as numbers, not strings.
     */
    public void changeLead(Long id) {
        apiLeadsComponent.getLeadDetailInfo(WelronexSharedPreference.getInstance().getUserID(), id, result -> {
            if (JsonUtils.checkBody(result, DetailLeadModel.class)) {
                leadModel = (DetailLeadModel) result;
                if (view.isAlive()) {
                    view.setupLead(leadModel);
                }
            }
        });
    }

    /**
     * Seeds the four links from the caller without making any request. A null argument means no
     * link, which is sent as id 0 on save.
     */
    public void initPresenter(OpportunityDetailsModel opportunityModel, DetailLeadModel leadModel, ContactsDetailsModel
            contactDetailsModel, AccountInfoModel accountInfoModel) {
        this.opportunityModel = opportunityModel;
        this.leadModel = leadModel;
        this.contactDetailsModel = contactDetailsModel;
        this.accountInfoModel = accountInfoModel;
    }

    /**
     * Loads an existing event and replaces all four links with the ones it carries, null ones
     * included. A later addEvent therefore saves the event's own links unless a change method runs
     * afterwards. If the check fails, only the progress indicator is stopped.
     */
    public void getEventDetails(EventsModel eventModel) {
        opportunitiesComponent.getEventDetails(String.valueOf(WelronexSharedPreference.getInstance().getUserID()),
                String.valueOf(eventModel.getId()), result -> {
                    if (JsonUtils.checkBody(result, NotificationDetailsModel.class)) {
                        NotificationDetailsModel notificationDetailsModel = (NotificationDetailsModel) result;
                        opportunityModel = notificationDetailsModel.getOppModel();
                        leadModel = notificationDetailsModel.getLeadModel();
                        accountInfoModel = notificationDetailsModel.getAccModel();
                        contactDetailsModel = notificationDetailsModel.getConModel();
                        if (view.isAlive()) {
                            view.setupDetails(notificationDetailsModel);
                        }
                    } else if (view.isAlive()) {
                        view.stopHud();
                    }
                });
    }

    /**
     * Shows progress and then fetches the account. On success the account is stored before the
     * alive check, so the link is kept even if the view is gone. On error, progress is only
     * stopped.
     */
    public void changeAccount(long id) {
        startHud();
        request(apiAccounts.getAccountInfo(WelronexSharedPreference.getInstance().getUserID(), id)
                .subscribe(accountInfoModel -> {
                    this.accountInfoModel = accountInfoModel;
                    if (view.isAlive()) {
                        view.stopHud();
                        view.setupAccount(accountInfoModel);
                    }
                }, throwable -> {
                    stopHud();
                }));
    }




    /**
     * Creates or updates an event from the form values. With an eventModel, editEvent is called
     * with its id: an event with id 42 goes out as "42", and the body also carries id 42. With
     * null, postEvent is called and the body id is 0.
     */
    public void addEvent(EventsModel eventModel, String name, String type,
                         String phase, String description,
                         String startDateTime, String endDateTime, int isSendCalendar, String additionalEmails) {

        AddEventModel model = createAddEventModel(opportunityModel,
                leadModel, accountInfoModel, eventModel, name,
                type, phase, description, startDateTime,
                endDateTime, isSendCalendar, additionalEmails);

        if (eventModel != null) {
            opportunitiesComponent.editEvent(String.valueOf(WelronexSharedPreference.getInstance().getUserID()),
                    String.valueOf(eventModel.getId()), model, this);
        } else {
            opportunitiesComponent.postEvent(String.valueOf(WelronexSharedPreference.getInstance().getUserID()),
                    model, this);
        }
    }

    /**
     * The opportunity, lead and account come in as arguments, but the contact id is read from the
     * contactDetailsModel field. Each missing record becomes id 0. For example, a form with only a
     * lead of id 7 yields leadId 7, and oppId, accountId and contactId are all 0.
     */
    private AddEventModel createAddEventModel(OpportunityDetailsModel opportunityModel,
                                              DetailLeadModel leadModel,
                                              AccountInfoModel accountInfoModel, EventsModel eventModel,
                                              String name, String type,
                                              String status, String description, String startDateTime,
                                              String endDateTime, int isSendInvite, String emailInvite) {
        long oppId = opportunityModel != null ? opportunityModel.getId() : 0;
        long leadId = leadModel != null ? leadModel.getId() : 0;
        long eventId = eventModel != null ? eventModel.getId() : 0;
        long accountId = accountInfoModel != null ? accountInfoModel.getId() : 0;
        long contactId = (contactDetailsModel != null) ? contactDetailsModel.getId() : 0;

        AddEventModel model = new AddEventModel();
        model.setOppoId(oppId);
        model.setAccountId(accountId);
        model.setLeadId(leadId);
        model.setId(eventId);
        model.setDesc(description);
        model.setType(type);
        model.setAdditionalEmails(emailInvite);
        model.setStatus(status);
        // Both date-times must match a two-digit month, day and four-digit year, then a 12-hour
        // hour:minute and an AM/PM marker, because that is the pattern given to
        // DateUtils.getDateFromString. getTime() then converts the parsed value for the model.
        model.setStartDatetime(DateUtils.getDateFromString(startDateTime, "MM/dd/yyyy hh:mm a").getTime());
        model.setEndDatetime(DateUtils.getDateFromString(endDateTime, "MM/dd/yyyy hh:mm a").getTime());
        model.setSubject(name);
        model.setContactId(contactId);
        // The int flag is widened to the long that the setter takes.
        model.setSendCalendarInvite((long) isSendInvite);
        return model;
    }

    /**
     * Runs when the edit or create request returns, because this presenter was passed as its
     * callback. It closes the screen without looking at the request's content.
     */
    @Override
    public void getResponse(BaseRequest request) {
        view.closeFragment();
    }

    /**
     * Fetches a contact and makes it the linked contact. Unlike changeAccount, it shows no
     * progress, and the error path does nothing, so the previous contact stays linked.
     */
    public void changeContact(long id) {
        request(apiContacts.getContactInfo(WelronexSharedPreference.getInstance().getUserID(), id)
                .subscribe(contactDetailsModel -> {
                    this.contactDetailsModel = contactDetailsModel;
                    if (view.isAlive()) {
                        view.setupContact(this.contactDetailsModel);
                    }
                }, throwable -> {


                }));
    }
}
