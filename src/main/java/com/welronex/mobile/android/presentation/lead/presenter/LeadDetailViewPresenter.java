/*
 * Drives the lead detail screen. getData loads the lead by touch id and, when it has an email, its
 * tracking info. getLeadActivities and getLeadEvents fill the same list in the view, and
 * getDestinationToLead turns the device location and the lead's position into a distance text.
 * Every network reply arrives in a callback that updates the view. userId is read once at
 * construction, so a later change of the stored user is not seen by this instance.
 */
package com.welronex.mobile.android.presentation.lead.presenter;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.support.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.JsonUtils;
import com.welronex.mobile.android.common.util.LocationResponse;
import com.welronex.mobile.android.common.util.LocationUtil;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.leads.DetailLeadModel;
import com.welronex.mobile.android.data.model.map.DestinationApiModel;
import com.welronex.mobile.android.data.model.map.ElementsModel;
import com.welronex.mobile.android.data.model.opportunitites.EventsModel;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.di.repository.emails.ApiEmails;
import com.welronex.mobile.android.di.repository.leads.ApiLeadsComponent;
import com.welronex.mobile.android.network.api.ApiArray;
import com.welronex.mobile.android.network.api.ApiErrorModel;
import com.welronex.mobile.android.presentation.caller.presenter.CallerPresenter;
import com.welronex.mobile.android.presentation.lead.view.LeadDetailViewView;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

public class LeadDetailViewPresenter extends CallerPresenter<LeadDetailViewView>{

    /**
     * Set in the constructor; getEmailTrackingInfo reads the id from shared preferences again
     * instead of using this field.
     */
    private int userId;

    @Inject
    ApiLeadsComponent leadsComponent;

    @Inject
    ApiEmails apiEmails;


    public LeadDetailViewPresenter(LeadDetailViewView view) {
        super(view);
        WelronexApplication.repositoryComponent.inject(this);
        userId = WelronexSharedPreference.getInstance().getUserID();
    }

    @Override
    public void init() {

    }

    /**
     * Stops the HUD, then shows the detail only if the body passes the DetailLeadModel check;
     * otherwise only an ApiErrorModel reply shows the no-lead message, and a null or other reply
     * leaves the view as it was.
     */
    public void getData(Long touchId){
        view.startHud();
        leadsComponent.getLeadDetailInfo(userId, touchId, request -> {
            view.stopHud();
            if (JsonUtils.checkBody(request, DetailLeadModel.class)) {
                DetailLeadModel detailLeadModel = (DetailLeadModel) request;
                // The tracking request is fired before initData, so it runs alongside the display
                // of the detail rather than after it.
                if (detailLeadModel.getEmail() != null && !detailLeadModel.getEmail().equals("")) {
                    getEmailTrackingInfo(detailLeadModel.getEmail());
                }
                view.hideNoContent();
                view.initData(detailLeadModel);
            } else {
                // Exact class comparison, so a subclass of ApiErrorModel would not show the
                // message.
                if (request != null && request.getClass() == ApiErrorModel.class) {
                    view.showNoContent(R.string.no_lead);
                }
            }
        });
    }

    public void getLeadActivities(Long touchId) {
        leadsComponent.getLeadsActivities(userId, touchId, request -> {
            view.stopHud();
            // Once checkBody accepts the response for TaskModel, it is cast to ApiArray. The
            // events callback does the same with EventsModel.
            // Only while the detail is shown: the user may have left it before the answer came.
            if (view.isAlive() && JsonUtils.checkBody(request, TaskModel.class)) {
                ApiArray apiArray = (ApiArray) request;
                view.setRecyclerView(apiArray);
            }
        });
    }

    /**
     * Both this and getLeadActivities pass their ApiArray to setRecyclerView, so the view receives
     * them in reply order, not in call order.
     */
    public void getLeadEvents(Long touchId) {
        leadsComponent.getLeadsEvents(userId, touchId, request -> {
            view.stopHud();
            if (view.isAlive() && JsonUtils.checkBody(request, EventsModel.class)) {
                ApiArray apiArray = (ApiArray) request;
                view.setRecyclerView(apiArray);
            }
        });
    }

    /**
     * The lead's own lat/long is preferred, joined as "lat,lng" (40.1 and -3.5 give "40.1,-3.5");
     * otherwise the physical address is geocoded and the first match used. If neither yields a
     * result, coords stays null and the time request still goes out with it.
     */
    public void getDestinationToLead(DetailLeadModel model, final Activity activity, final Context context) {
        String coords = null;
        if (model.getLatLong() != null) {
            coords = model.getLatLong().getLat() + "," + model.getLatLong().getLng();
        } else {
            if (model.getPhysicalAddress() != null) {
                Geocoder coder = new Geocoder(context);
                try {
                    // Geocoder.getFromLocationName does its lookup on the calling thread before
                    // this method continues.
                    List<Address> address = coder.getFromLocationName(model.getPhysicalAddress(), 1);
                    if (address != null && !address.isEmpty()) {
                        coords = address.get(0).getLatitude() + "," + address.get(0).getLongitude();
                    }
                } catch (IOException ex) {
                    // A geocoding failure is only printed, leaving coords null.
                    ex.printStackTrace();
                }
            }
        }
        // An effectively final copy is needed because coords is reassigned above and so cannot be
        // captured by the anonymous class or the lambda.
        String destination = coords;
        LocationUtil.getInstance().getLocation(activity, new LocationResponse() {
            @Override
            public void onComplete(@NonNull Location location) {
                String origin = location.getLatitude() + "," + location.getLongitude();
                // The maps key comes from string resources, so the context must be able to resolve
                // them.
                leadsComponent.getTime(origin, destination, context.getResources().getString(R.string.google_maps_key_new),  request -> {

                    if (view.isAlive()) {
                        if (request != null && request.getClass() == DestinationApiModel.class) {
                            DestinationApiModel destinationApiModel = (DestinationApiModel) request;
                            // Only status "OK" reads the routes: the first route's last element
                            // supplies distance and duration, so for elements [A, B, C] only C is
                            // used.
                            if (destinationApiModel.getRouteStatus().equals("OK")) {
                                List<ElementsModel> elementsModelList = destinationApiModel.getRoutes().get(0).getElements();
                                ElementsModel element = elementsModelList.get(elementsModelList.size() - 1);
                                // With either part missing the method returns without updating the
                                // view, so any earlier distance text stays.
                                if (element.getDuration() == null || element.getDistance() == null) return;
                                String duration = elementsModelList.get(elementsModelList.size() - 1).getDuration().getText();
                                // A distance text of "12 km" and a duration of "15 mins" give
                                // "Distance: 12 km, 15 mins".
                                String mes = String.format("Distance: %s, %s", elementsModelList.get(elementsModelList.size() - 1).getDistance().getText(), duration);
                                view.setDistanceToLead(mes);
                            } else {
                                view.setDistanceToLead("Can't get distance to Lead");
                            }
                        } else {
                            // Any reply that is not exactly a DestinationApiModel, null included,
                            // shows the failure text.
                            view.setDistanceToLead("Can't get distance to Lead");
                        }
                    }
                });
            }

            @Override
            public void onFail(@NonNull Task<Location> task) {
                if (view.isAlive()) {
                    // Reached when the location lookup fails, so no route request is made at all.
                    view.setDistanceToLead("Enable your location to get distance to Lead");
                }
            }
        });
    }

    /**
     * startHud and request come from CallerPresenter. On success the view's HUD is stopped and
     * tracking shown only while the view is alive; on error the inherited stopHud runs with no
     * alive check.
     */
    private void getEmailTrackingInfo(String email) {
        if (email == null || email.isEmpty()) {
            return;
        }
        startHud();
        request(apiEmails.getEmailsTrackingInfo(WelronexSharedPreference.getInstance().getUserID(), email, "android")
                .subscribe(response -> {
                    if (view.isAlive()) {
                        view.stopHud();
                        view.initTracking(response);
                    }
                }, e -> {
                    stopHud();
                }));
    }

    @Override
    public void destroy() {
        // Only stops the HUD; callbacks still pending check isAlive on their own.
        if (view.isAlive()) {
            view.stopHud();
        }
    }
}
