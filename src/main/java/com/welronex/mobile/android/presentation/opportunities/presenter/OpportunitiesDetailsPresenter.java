/*
 * Loads and shows one opportunity's details screen. initPresenter stores the opportunity id and
 * starts six asynchronous requests, and most of their callbacks check view.isAlive() before
 * pushing a result to OpportunitiesDetailsView. The details request picks a manager endpoint or
 * the current user's endpoint from the shared userId, managerId and id fields. Its success path,
 * setupOpportunity, chains further requests for tasks, events, email tracking and account info.
 * Those fields are read when initPresenter runs, so setOpportunityModel or setHref has to come
 * first. Separate entry points compute the travel distance to the opportunity, open its emails and
 * log an email-sent activity.
 */
package com.welronex.mobile.android.presentation.opportunities.presenter;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.support.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.data.singleton.EmailModelSingleton;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.JsonUtils;
import com.welronex.mobile.android.common.util.LocationResponse;
import com.welronex.mobile.android.common.util.LocationUtil;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.AddActivityModel;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.map.DestinationApiModel;
import com.welronex.mobile.android.data.model.map.ElementsModel;
import com.welronex.mobile.android.data.model.map.RowsModel;
import com.welronex.mobile.android.data.model.meetings.MeetingModel;
import com.welronex.mobile.android.data.model.opportunitites.EventsModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityDetailsModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityEmailModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.di.repository.accounts.ApiAccounts;
import com.welronex.mobile.android.di.repository.common.ApiCommon;
import com.welronex.mobile.android.di.repository.emails.ApiEmails;
import com.welronex.mobile.android.di.repository.leads.ApiLeadsComponent;
import com.welronex.mobile.android.di.repository.opportunities.ApiOpportunitiesComponent;
import com.welronex.mobile.android.network.api.ApiErrorModel;
import com.welronex.mobile.android.network.api.RetrofitCallback;
import com.welronex.mobile.android.presentation.caller.presenter.CallerPresenter;
import com.welronex.mobile.android.presentation.opportunities.view.OpportunitiesDetailsView;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import retrofit2.Response;

public class OpportunitiesDetailsPresenter extends CallerPresenter<OpportunitiesDetailsView> {

    /**
     * These fields are filled by WelronexApplication.repositoryComponent.inject in the constructor
     * and are null before that call returns.
     */
    @Inject
    ApiAccounts apiAccounts;

    @Inject
    ApiLeadsComponent leadsComponent;

    @Inject
    ApiEmails apiEmails;

    @Inject
    ApiCommon apiCommonComponent;

    @Inject
    protected ApiOpportunitiesComponent opportunitiesComponent;

    private OpportunityModel opportunityModel;

    /**
     * Holds the owner whose data is viewed, as text. The details and tasks lookups use the manager
     * endpoints only when it is non-null, not empty, not the text "null" and different from
     * managerId.
     */
    private String userId;
    private Long id;
    /**
     * Starts as the signed-in user's ID, read once at construction. setHref may replace it with a
     * value parsed from a link.
     */
    private Long managerId = (long) WelronexSharedPreference.getInstance().getUserID();

    public OpportunitiesDetailsPresenter(OpportunitiesDetailsView view) {
        super(view);

        // Injection runs inside the constructor, so the @Inject fields can be used as soon as the
        // object exists.
        WelronexApplication.repositoryComponent.inject(this);
    }

    @Override
    public void init() {

    }

    @Override
    public void destroy() {
    }

    /**
     * id is stored before any request because each request reads it. getOpportunityDetails runs
     * first because it may replace id from opportunityModel synchronously, so the five later
     * requests send that replaced id. Their callbacks can arrive in any order.
     */
    public void initPresenter(Long id) {
        this.id = id;
        getOpportunityDetails();
        getCustomFields();
        getOpportunityContacts();
        getTasks();
        getEmails();
        getMeetings();
    }

    public void setOpportunityModel(OpportunityModel opportunityModel) {
        this.opportunityModel = opportunityModel;
    }

    /**
     * The passed ID goes into userId, not managerId. If it equals managerId, the details and tasks
     * requests use the current user's endpoints.
     */
    public void setOpportunityModel(OpportunityModel opportunityModel, Long managerId) {
        this.opportunityModel = opportunityModel;
        this.userId = String.valueOf(managerId);
    }

    /**
     * The destination comes from stored coordinates first, otherwise from geocoding the physical
     * address. The origin is the device's current location, and the route answer reaches the view
     * as one line of text.
     */
    public void getDestinationForOpportunity(OpportunityDetailsModel opportunityDetailsModel, Activity activity, Context context) {
        String destinationCoordinates = null;

        if (opportunityDetailsModel.getLatLongModel() != null) {
            destinationCoordinates = opportunityDetailsModel.getLatLongModel().getLat() + "," + opportunityDetailsModel.getLatLongModel().getLng();
        } else if (opportunityDetailsModel.getPhysicalAddress() != null) {

            Geocoder coder = new Geocoder(context);
            List<Address> address;

            try {
                // At most one match is requested, and only its latitude and longitude are used.
                address = coder.getFromLocationName(opportunityDetailsModel.getPhysicalAddress(), 1);

                if (address != null && !address.isEmpty()) {
                    destinationCoordinates = address.get(0).getLatitude() + "," + address.get(0).getLongitude();

                }
            } catch (IOException e) {
                // On an I/O failure destinationCoordinates stays null, and the route request below
                // still runs.
                e.printStackTrace();
            }
        }

        // A copy is needed because the anonymous class and lambda below can only capture
        // effectively final locals.
        String finalDestinationCoordinates = destinationCoordinates;

        LocationUtil.getInstance().getLocation(activity, new LocationResponse() {
            @Override
            public void onComplete(Location location) {
                // The origin uses the same "lat,lng" form as the destination string.
                String userCoordinates = location.getLatitude() + "," + location.getLongitude();
                leadsComponent.getTime(userCoordinates,
                        finalDestinationCoordinates,
                        "YOUR_GOOGLE_MAPS_API_KEY",
                        request -> {
                            if (view.isAlive() && JsonUtils.checkBody(request, DestinationApiModel.class)) {
                                DestinationApiModel apiModel = (DestinationApiModel) request;
                                if (apiModel.getRouteStatus().equals("OK")) {
                                    // Only the last element of the first row is read.
                                    List<ElementsModel> elementsModels = ((RowsModel) apiModel.getRoutes().get(0)).getElements();
                                    ElementsModel element = elementsModels.get(elementsModels.size() - 1);
                                    // An element without a duration or a distance sends no update
                                    // to the view.
                                    if (element.getDuration() == null || element.getDistance() == null) return;
                                    String distance = elementsModels.get(elementsModels.size() - 1).getDuration().getText();
                                    // The local named distance holds the duration text. With
                                    // distance text "5.2 km" and duration text "12 mins", the view
                                    // gets "Distance: 5.2 km, 12 mins".
                                    String data = String.format("Distance: %s, %s", elementsModels.get(elementsModels.size() - 1).getDistance().getText(), distance);
                                    view.setDistanceToOpportunity(data);
                                }
                            }
                        });
            }

            // A location failure sends no route request and no update to the view.
            @Override
            public void onFail(@NonNull Task<Location> e) {
            }
        });
    }

    public void clickEmails() {
        // Passes the id set by initPresenter, or the one replaced from opportunityModel in
        // getOpportunityDetails.
        view.openEmails(id);
    }

    /**
     * Builds a single email-sent activity from the ids held in EmailModelSingleton. Only non-null
     * ids are passed to the setters. The activity is posted as a one-element list for the current
     * user.
     */
    public void addActivity() {
        EmailModelSingleton it = EmailModelSingleton.getInstance();

        Long oppoId = it.getOppoId();
        Long accountId = it.getAccountId();
        Long leadId = it.getLeadId();
        Long contactId = it.getContactId();

        AddActivityModel addActivityModel = new AddActivityModel();

        if (oppoId != null)
            addActivityModel.setOppoId(oppoId);
        if (accountId != null)
            addActivityModel.setAccountId(accountId);
        if (leadId != null)
            addActivityModel.setLeadId(leadId);
        if (contactId != null)
            addActivityModel.setContactId(contactId);

        // The activity time is the device clock in epoch milliseconds.
        addActivityModel.setActivityDate(System.currentTimeMillis());
        addActivityModel.setSubject(Const.EMAIL_SENT);
        addActivityModel.setDesc(Const.WAS_SENT_FROM_WELRONEX);
        addActivityModel.setType(Const.TYPE);

        List<AddActivityModel> addActivityModels = new ArrayList<>();
        addActivityModels.add(addActivityModel);

        opportunitiesComponent.postActivity(String.valueOf(WelronexSharedPreference
                        .getInstance().getUserID()),
                addActivityModels,
                request -> {
                    // The callback result is not inspected, so the fragment restarts after success
                    // or error alike.
                    if (view.isAlive()) {
                        view.restartFragment();
                    }
                });
    }

    /**
     * Takes segments counted from the end of the slash-split link: the sixth from last becomes
     * managerId and the third from last becomes userId. For example, "a/7/c/d/u9/f/g" splits into
     * 7 parts, giving managerId 7 from index 1 and userId "u9" from index 4.
     */
    public void setHref(String href) {
        if (href != null && !href.isEmpty()) {
            String[] strArray = href.split("/");
            // If that segment is not a number, or there are fewer than six parts, the exception is
            // swallowed and managerId keeps its previous value. userId is still assigned below.
            try {
                this.managerId = Long.parseLong(strArray[strArray.length - 6]);
            } catch (Exception e) {

            }
            this.userId = strArray[strArray.length - 3];
        }
    }

    /****  PRIVATE METHODS  ****/

    private void getEmailTrackingInfo(String email) {
        // A null or empty email sends no request. Errors from the tracking call are ignored.
        if (email != null && !email.isEmpty()){
            request(apiEmails.getEmailsTrackingInfo(
                    WelronexSharedPreference.getInstance().getUserID(),
                    email,
                    "android")
                    .subscribe(emailTrackingInfoModel -> {
                                if (view.isAlive()) {
                                    view.initTracking(emailTrackingInfoModel);
                                }
                            }, throwable -> {
                            }
                    ));
        }

    }


    private void getOpportunityDetails() {
        // For example, with managerId 42 and userId "17" the manager endpoint is used. With userId
        // "42", null, empty or "null", the current user's endpoints are used.
        if (managerId != null && userId != null && !userId.equals("null") && !userId.isEmpty() && id != null && !Objects.equals(userId, String.valueOf(managerId))) {
            opportunitiesComponent.getManagerOpportunityDetails(userId, managerId, id, request -> {
                // This branch neither stops the progress display nor shows a no-content message,
                // and responses that are not details models are dropped.
                if (request instanceof OpportunityDetailsModel)

                    if (view.isAlive()) {
                        setupOpportunity((OpportunityDetailsModel) request);
                    }
            });
        } else {
            if (opportunityModel != null) {
                // id is overwritten before the request is sent, not inside the callback.
                id = opportunityModel.getId();
                opportunitiesComponent.getOpportunityDetails(String.valueOf(WelronexSharedPreference
                                .getInstance().getUserID()), String.valueOf(id),
                        request -> {
                            if (!view.isAlive()) {
                                return;
                            }
                            // The progress display stops once the view is confirmed alive, even
                            // when the response is not a details model.
                            view.stopHud();
                            if (request instanceof OpportunityDetailsModel) {
                                setupOpportunity((OpportunityDetailsModel) request);
                            }
                        });
            } else if (id != null && !id.equals(0L))
                opportunitiesComponent.getOpportunityDetails(String.valueOf(WelronexSharedPreference
                                .getInstance().getUserID()), String.valueOf(id),
                        request -> {
                            if (view.isAlive()) {
                                if (request instanceof OpportunityDetailsModel) {
                                    view.hideNoContent();
                                    setupOpportunity((OpportunityDetailsModel) request);
                                } else {
                                    view.stopHud();
                                    if (request != null && request.getClass() == ApiErrorModel.class) {
                                        view.showNoContent(R.string.no_opportunity);
                                    }
                                }
                            }
                        });
        }
    }

    private void getCustomFields() {
        // Uses the string form of id, so a null id is sent as the text "null".
        opportunitiesComponent.getOpportunityCustomFields(String.valueOf(WelronexSharedPreference
                        .getInstance().getUserID()), String.valueOf(id),
                new RetrofitCallback<JsonObject>() {
                    @Override
                    public void onResponse(Response<JsonObject> response) {
                        HashMap<String, Object> customFieldsHashMap = null;
                        try {
                            Gson gson = new Gson();
                            Type gsonType = new TypeToken<HashMap<String, Object>>() {
                            }.getType();
                            // When the target type is Object, Gson turns JSON numbers into Double
                            // and nested objects into maps, so a value of 100 prints as 100.0. A
                            // parse failure leaves the map null, and nothing is shown.
                            customFieldsHashMap = gson.fromJson(response.body(), gsonType);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (view.isAlive()) {
                            if (customFieldsHashMap != null) {
                                view.setupDetails(generateFieldsString(customFieldsHashMap));
                            }
                        }
                    }
                });
    }

    /**
     * Writes one "key : value" line per entry, in HashMap iteration order, which is unspecified.
     * For example, {Budget=100.0} gives "Budget : 100.0" followed by a newline, and an empty map
     * gives an empty string.
     */
    private String generateFieldsString(HashMap<String, Object> customFieldsHashMap) {
        StringBuilder stringBuilder = new StringBuilder();
        for (String key : customFieldsHashMap.keySet()) {
            stringBuilder.append(key);
            stringBuilder.append(" : ");
            stringBuilder.append(customFieldsHashMap.get(key));
            stringBuilder.append("\n");
        }
        return String.valueOf(stringBuilder);
    }

    /**
     * Runs only from setupOpportunity and uses the same owner test as getOpportunityDetails. The
     * fallback calls the notes endpoint but accepts only TaskModel items and sends them to
     * setupTasksList. An empty list, or one whose first item is not a TaskModel, produces no
     * update.
     */
    private void getOpportunityTasks() {
        if (managerId != null && userId != null && !userId.equals("null") && !userId.isEmpty() && !userId.equals(String.valueOf(managerId)) && id != null) {
            opportunitiesComponent.getManagerOpportunityDetailsTasks(userId, managerId, id, request -> {
                if (request instanceof ArrayList<?>) {
                    ArrayList<?> opportunityTasksList = (ArrayList<?>) request;
                    if (!opportunityTasksList.isEmpty() && opportunityTasksList.get(0) instanceof TaskModel) {
                        if (view.isAlive()) {
                            // Only the first element is type-checked before this cast.
                            view.setupTasksList((ArrayList<TaskModel>) opportunityTasksList);
                        }
                    }
                }
            });

        } else {
            opportunitiesComponent.getOpportunityNotes(String.valueOf(WelronexSharedPreference
                            .getInstance().getUserID()), String.valueOf(id),
                    request -> {
                        if (request instanceof ArrayList<?>) {
                            ArrayList<?> opportunityTasksList = (ArrayList<?>) request;
                            if (!opportunityTasksList.isEmpty() && opportunityTasksList.get(0) instanceof TaskModel) {
                                if (view.isAlive()) {
                                    view.setupTasksList((ArrayList<TaskModel>) opportunityTasksList);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Runs from initPresenter with the numeric user ID and id. It feeds setupTasks, while
     * getOpportunityTasks feeds setupTasksList, and a response is used only when
     * JsonUtils.checkBody accepts it for TaskModel.
     */
    private void getTasks() {
        opportunitiesComponent.getOpportunityTasks(WelronexSharedPreference
                        .getInstance().getUserID(), id,
                request -> {
                    if (JsonUtils.checkBody(request, TaskModel.class)) {
                        if (view.isAlive()){
                            ArrayList<TaskModel> taskModelList = (ArrayList<TaskModel>) request;
                            if (view.isAlive()) {
                                view.setupTasks(taskModelList);
                            }
                        }
                    }
                });
    }

    private void getEmails() {
        opportunitiesComponent.getOpportunityEmails(WelronexSharedPreference
                        .getInstance().getUserID(), id,
                request -> {
                    if (JsonUtils.checkBody(request, OpportunityEmailModel.class)) {
                        if (view.isAlive()){
                            ArrayList<OpportunityEmailModel> emailModels = (ArrayList<OpportunityEmailModel>) request;
                            if (view.isAlive()) {
                                view.setupEmails(emailModels);
                            }
                        }
                    }
                });
    }

    private void getMeetings() {
        // The notifications endpoint supplies the meetings list.
        opportunitiesComponent.getOpportunityNotifications(WelronexSharedPreference
                        .getInstance().getUserID(), id,
                request -> {
                    if (JsonUtils.checkBody(request, MeetingModel.class)) {
                        if (view.isAlive()){
                            ArrayList<MeetingModel> meetingModelList = (ArrayList<MeetingModel>) request;
                            if (view.isAlive()) {
                                view.setupMeetings(meetingModelList);
                            }
                        }
                    }
                });
    }


    private void getOpportunityContacts() {
        opportunitiesComponent.getOpportunityContacts(String
                        .valueOf(WelronexSharedPreference
                                .getInstance()
                                .getUserID()),
                String.valueOf(id),
                request -> {
                    if (JsonUtils.checkBody(request, ContactsDetailsModel.class)) {
                        if (view.isAlive()){
                            ArrayList<ContactsDetailsModel> contactsModelList = (ArrayList<ContactsDetailsModel>) request;
                            if (view.isAlive()) {
                                view.setupContacts(contactsModelList);
                            }
                        }
                    }
                });
    }

    /**
     * Runs only from setupOpportunity. Unlike the details and tasks lookups, the manager branch
     * here is taken whenever userId is set, even when it equals managerId.
     */
    private void getOpportunityEvents() {
        if (managerId != null && userId != null && !userId.equals("null") && !userId.isEmpty() && id != null) {
            opportunitiesComponent.getManagerOpportunityDetailsEvents(userId, managerId, id, request -> {
                if (request instanceof ArrayList<?>) {
                    ArrayList<?> opportunityEventsList = (ArrayList<?>) request;
                    if (!opportunityEventsList.isEmpty() && opportunityEventsList.get(0) instanceof EventsModel) {
                        if (view.isAlive()) {
                            // The list is sorted in place by the elements' natural ordering, which
                            // needs EventsModel elements to be mutually comparable.
                            Collections.sort((ArrayList) opportunityEventsList);
                            view.setupMeetingsList((ArrayList<EventsModel>) opportunityEventsList);
                        }
                    }
                }
            });

        } else {
            opportunitiesComponent.getOpportunityEvents(String.valueOf(WelronexSharedPreference
                            .getInstance().getUserID()), String.valueOf(id),
                    request -> {
                        if (request instanceof ArrayList<?>) {
                            ArrayList<?> opportunityEventsList = (ArrayList<?>) request;
                            if (!opportunityEventsList.isEmpty() && opportunityEventsList.get(0) instanceof EventsModel) {
                                if (view.isAlive()) {
                                    Collections.sort((ArrayList) opportunityEventsList);
                                    view.setupMeetingsList((ArrayList<EventsModel>) opportunityEventsList);
                                }
                            }
                        }
                    });
        }
    }

    private void getAccountInfo(long id) {
        request(apiAccounts
                .getAccountInfo(WelronexSharedPreference
                        .getInstance().getUserID(), id)
                .subscribe(accountInfoModel -> {
                    // The progress display stops on both success and error, before the alive
                    // check.
                    stopHud();
                    if (accountInfoModel != null) {

                        if (view.isAlive()) {
                            view.setupAccountInfo(accountInfoModel);
                        }

                    }

                }, throwable -> stopHud()));
    }

    /**
     * Called only from the details callbacks, with a fetched model.
     */
    private void setupOpportunity(OpportunityDetailsModel opportunityDetailsModel) {
        if (view != null) {
            // setupView failures are caught here so the follow-up requests below still start.
            try {
                view.setupView(opportunityDetailsModel);
            } catch (Exception e) {
                e.printStackTrace();
            }
            getOpportunityTasks();
            getOpportunityEvents();

            // Forecasting runs outside the try, after the task and event requests have been
            // started.
            view.setForecasting(opportunityDetailsModel.getMlScoreHistory(), opportunityDetailsModel.getMlAmount());

            // Email tracking and account info are fetched only when the details include a primary
            // contact or an account.
            if (opportunityDetailsModel.getPrimaryContactModel() != null) {
                getEmailTrackingInfo(opportunityDetailsModel.getPrimaryContactModel().getEmail());
            }

            if (opportunityDetailsModel.getOpportunititesAccountModel() != null) {
                getAccountInfo(opportunityDetailsModel.getOpportunititesAccountModel().getId());
            }
        }
    }
}
