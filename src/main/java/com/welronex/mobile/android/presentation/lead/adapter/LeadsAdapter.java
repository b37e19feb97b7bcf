/*
 * Binds lead records to list rows and fills in two extra pieces of data for each lead: a
 * touchpoint (activity text plus a color level) fetched through the injected leads component, and
 * a travel distance and time from the device location to the lead. Fetches start from
 * onBindViewHolder through checkState only while no scroll state change has been seen yet. After
 * that they start from the scroll listener whenever scrolling goes idle, walking the positions
 * recorded as rows attach to the window. Each result is stored on the LeadModel itself and
 * followed by notifyDataSetChanged, so the next bind reads the cached models. The device location
 * is requested once and cached in locationString for every later route request.
 */
package com.welronex.mobile.android.presentation.lead.adapter;

import android.Manifest;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.tasks.Task;
import com.squareup.picasso.Picasso;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.Globals;
import com.welronex.mobile.android.common.util.JsonUtils;
import com.welronex.mobile.android.common.util.LocationResponse;
import com.welronex.mobile.android.common.util.LocationUtil;
import com.welronex.mobile.android.common.util.PermissionUtil;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.leads.GooglePlaceModel;
import com.welronex.mobile.android.data.model.leads.LeadModel;
import com.welronex.mobile.android.data.model.leads.LeadTouchpointModel;
import com.welronex.mobile.android.data.model.map.DestinationApiModel;
import com.welronex.mobile.android.data.model.map.ElementsModel;
import com.welronex.mobile.android.di.repository.leads.ApiLeadsComponent;
import com.welronex.mobile.android.network.api.BaseRequest;
import com.welronex.mobile.android.network.response.ProcessResponse;
import com.welronex.mobile.android.presentation.lead.adapter.callbacks.LeadsListClickListener;
import com.welronex.mobile.android.presentation.lead.holder.LeadsViewHolder;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeadsAdapter extends RecyclerView.Adapter<LeadsViewHolder> {

    /**
     * Checked before any location work: without it the spinner is shown on bind and getTime is
     * skipped, both in checkState and in the scroll pass.
     */
    private String permission = Manifest.permission.ACCESS_COARSE_LOCATION;
    /**
     * Set true at the end of each idle pass and false by any other scroll state, so a repeated
     * idle report does not start the same fetches again.
     */
    private boolean isLoading = false;
    /**
     * Last scroll state reported by mListener; -1 means no change has been seen, and it is the
     * only value for which checkState fetches from bind.
     */
    private int state = -1;
    /**
     * Device position as "lat,lng"; it stays empty until the first location fix succeeds, and once
     * set getLocation skips the location request.
     */
    private String locationString = "";
    /**
     * Adapter positions of rows currently attached to the window, with key and value equal; the
     * idle scroll pass iterates the keys.
     */
    private Map<Integer, Integer> positions = new HashMap<>();
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * At most one pending 10-second spinner timer per holder; a rebind disposes the holder's
     * previous timer, so only the latest bind's timer hides the spinner.
     */
    private Map<LeadsViewHolder, Disposable> spinnerTimers = new HashMap<>();
    /**
     * Set in onAttachedToRecyclerView, which RecyclerView calls before any bind, so
     * onBindViewHolder can register the scroll listener on it.
     */
    private RecyclerView recyclerView;
    /**
     * Null until the constructor's inject call runs; used for the touchpoint and route requests.
     */
    @Inject ApiLeadsComponent leadsComponent;
    /**
     * The caller's list reference; fetch results are written into its elements, and it is emptied
     * when the adapter detaches.
     */
    private List<LeadModel> leads;
    private final boolean isActivity;
    private final boolean isBulk;
    private LeadsListClickListener clickListener;

    public LeadsAdapter(List<LeadModel> leads, boolean isActivity, boolean isBulk, LeadsListClickListener listener) {
        this.leads = leads;
        this.isActivity = isActivity;
        this.isBulk = isBulk;
        this.clickListener = listener;
        // Must run before any bind, since checkState can reach leadsComponent on the first bind.
        WelronexApplication.repositoryComponent.inject(this);
    }

    @NotNull
    @Override
    public LeadsViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lead, parent, false);
        return new LeadsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull final LeadsViewHolder holder, final int position) {
        if (isBulk) {
            holder.itemLeadsListCheckBox.setVisibility(View.VISIBLE);
            holder.itemLeadsListCheckBox.setChecked(leads.get(position).isSelected());
        } else
            holder.itemLeadsListCheckBox.setVisibility(View.GONE);
        // Without location permission no route is ever fetched, so this spinner is hidden only by
        // the 10-second timer or a route result already cached on the lead.
        if (!PermissionUtil.checkPermission(WelronexApplication.getContext(), permission))
            holder.progressBar.setVisibility(View.VISIBLE);
        recyclerView.addOnScrollListener(mListener);
        holder.name.setText(leads.get(position).getName());
        // For example, title "Engineer" and company "Example Ltd" give "Engineer at Example Ltd".
        holder.company.setText(makeSubtitle(leads.get(position).getTitle(), leads.get(position).getCompany()));
        // Color and activity text are reset on every bind so a recycled row does not keep another
        // lead's touchpoint; setColor below overwrites them when a touchpoint is cached.
        holder.colorActivity.setBackgroundColor(ContextCompat.getColor(holder.colorActivity.getContext(), R.color.card_activity_color_red));
        holder.status.setText(leads.get(position).getStatus());
        holder.textActivity.setText(R.string.no_activities_found);
        // The call icon appears only outside bulk and activity modes, and only when the lead has a
        // phone or a cell number.
        if (!isBulk && !isActivity && (StringUtil.hasText(leads.get(position).getPhone()) || StringUtil.hasText(leads.get(position).getCell()))) {
            holder.itemLeadCallIcon.setVisibility(View.VISIBLE);
            holder.itemLeadCallIcon.setOnClickListener(v ->
                    clickListener.clickCall(leads.get(position)));
        } else {
            holder.itemLeadCallIcon.setVisibility(View.GONE);
        }
        if (!isBulk && !isActivity && StringUtil.hasText(leads.get(position).getEmail())) {
            holder.itemLeadMessageIcon.setVisibility(View.VISIBLE);
            holder.itemLeadMessageIcon.setOnClickListener(v ->
                    clickListener.sendEmail(leads.get(position)));
        } else {
            holder.itemLeadMessageIcon.setVisibility(View.GONE);
        }
        String companyLogoUrl = leads.get(position).getCompanyLogoUrl();
        String photoUrl = leads.get(position).getPhotoUrl();
        // Each image is loaded only when its URL has text; otherwise the row keeps the placeholder
        // that onViewRecycled put back.
        if (StringUtil.hasText(companyLogoUrl))
            Picasso.with(holder.companyImage.getContext()).load(companyLogoUrl).into(holder.companyImage);
        if (StringUtil.hasText(photoUrl))
            Picasso.with(holder.photo.getContext()).load(photoUrl).into(holder.photo);
        // Leads modified today show a green "updated today" label; older ones show the formatted
        // date in the default color.
        if (!Globals.isUpdatedToday(leads.get(position).getModifiedDate())) {
            String dateText = Globals.dateToString(leads.get(position).getModifiedDate());
            holder.date.setTextColor(ContextCompat.getColor(WelronexApplication.getContext(), R.color.text_default_color));
            holder.date.setText(dateText);
        } else {
            holder.date.setText(R.string.updated_today);
            holder.date.setTextColor(ContextCompat.getColor(WelronexApplication.getContext(), R.color.card_activity_color_green));
        }
        // May start touchpoint and route fetches for this position; their callbacks refresh the
        // whole list.
        checkState(position);

        holder.lead.setOnClickListener(v -> {
            if (isBulk)
                holder.itemLeadsListCheckBox.setChecked(leads.get(position).isSelected());
            clickListener.onItemLeadClick(leads.get(position));
        });
        // An empty address hides the whole place row.
        String address = leads.get(holder.getAdapterPosition()).getPhysicalAddress();
        if (!address.equals("")) {
            holder.place.setText(address);
            holder.placeLayout.setVisibility(View.VISIBLE);
        }
        else
            holder.placeLayout.setVisibility(View.GONE);

        if (leads.get(position).getTouchpointModel() != null)
            setColor(holder, leads.get(position).getTouchpointModel());
        // Cleared so a recycled row does not show the previous lead's distance before this lead's
        // result is applied.
        holder.timeToDestination.setText("");
        // Hide the progress bar after a fixed timeout, whether or not a route arrived
        Completable.timer(10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // put returns the timer stored for this holder by an earlier bind, which
                        // is then cancelled so it cannot fire for the new content.
                        Disposable previous = spinnerTimers.put(holder, d);
                        if (previous != null)
                            previous.dispose();
                    }

                    @Override
                    public void onComplete() {
                        // Runs on the main thread because of observeOn, so touching the view here
                        // is allowed.
                        holder.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }
                });

        // Three outcomes: a cached model with routes shows distance and time; a cached model with
        // zero routes shows the can't-get-routes text; no model leaves the spinner to the timer
        // until a fetch refreshes the list.
        if (leads.get(position).getGooglePlaceModel() != null && leads.get(position).getGooglePlaceModel().getRoutes() > 0) {
            holder.progressBar.setVisibility(View.GONE);
            holder.timeToDestination.setText(String.format("Distance: %s, %s", leads.get(position).getGooglePlaceModel().getDistance(), leads.get(position).getGooglePlaceModel().getTime()));
        } else if (!holder.timeToDestination.getText().toString().equals(""))
            holder.progressBar.setVisibility(View.GONE);
        else if (leads.get(position).getGooglePlaceModel() != null && leads.get(position).getGooglePlaceModel().getRoutes() == 0) {
            holder.progressBar.setVisibility(View.GONE);
            holder.timeToDestination.setText(R.string.cant_get_routes);
        }
    }

    @Override
    public int getItemCount() {
        return leads.size();
    }


    @Override
    public void onViewRecycled(@NotNull LeadsViewHolder holder) {
        super.onViewRecycled(holder);
        // Cancels pending image loads so a late response cannot land on the reused row, then puts
        // back the contact placeholder and an empty logo.
        Picasso.with(holder.photo.getContext()).cancelRequest(holder.photo);
        Picasso.with(holder.companyImage.getContext()).cancelRequest(holder.companyImage);
        holder.photo.setImageDrawable(ContextCompat.getDrawable(WelronexApplication.getContext(), R.drawable.ic_contact));
        holder.companyImage.setImageDrawable(null);
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Empties the caller's list; the async callbacks check leads.isEmpty() before writing
        // results into it.
        leads.clear();
    }

    @Override
    public void onViewAttachedToWindow(@NotNull LeadsViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Records the row so the next idle scroll pass can fetch data for it.
        positions.put(holder.getAdapterPosition(), holder.getAdapterPosition());
    }

    @Override
    public void onViewDetachedFromWindow(@NotNull LeadsViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        positions.remove(holder.getAdapterPosition());
    }

    /**
     * Fetches only missing data: a null touchpoint model or a null place model; the place fetch
     * also needs location permission.
     */
    private void checkState(int position) {
        if (state == -1) {
            if (leads.get(position).getTouchpointModel() == null)
                getTouchpoints(position);
            if (leads.get(position).getGooglePlaceModel() == null && PermissionUtil.checkPermission(WelronexApplication.getContext(), permission))
                getTime(position);
        }
    }

    private RecyclerView.OnScrollListener mListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            state = newState;
            // 0 is RecyclerView.SCROLL_STATE_IDLE; dragging and settling states only clear
            // isLoading.
            if (newState == 0) {
                String address = "";
                for (int pos : positions.keySet()) {
                    // Stored positions can be past the end after the list shrinks. That case is
                    // logged and skipped.
                    try {
                        address = leads.get(pos).getPhysicalAddress();
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                        continue;
                    }
                    // Rows without an address are skipped entirely, including their touchpoint
                    // fetch.
                    if (!address.equals("") && !isLoading) {
                        if (leads.get(pos).getGooglePlaceModel() == null && PermissionUtil.checkPermission(WelronexApplication.getContext(), permission))
                            getTime(pos);
                        if (leads.get(pos).getTouchpointModel() == null)
                            getTouchpoints(pos);
                    }
                }
                isLoading = true;
            } else isLoading = false;
        }
    };

    /**
     * The callback ignores bodies that fail the LeadTouchpointModel check; a position no longer in
     * the list only logs, and the list is refreshed either way so bind applies setColor.
     */
    private void getTouchpoints(int position) {
        leadsComponent.getTouchpoint(WelronexSharedPreference.getInstance().getUserID(), leads.get(position).getId(), request -> {
            if (!JsonUtils.checkBody(request, LeadTouchpointModel.class)) return;
            try {
                leads.get(position).setTouchpointModel((LeadTouchpointModel) request);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
            notifyDataSetChanged();
        });
    }

    /**
     * The destination is the lead's stored coordinates when present, e.g. lat 40.1 and lng -3.2
     * give "40.1,-3.2"; otherwise the address is geocoded to at most one match. No match or a
     * geocoder exception stores an empty model with zero routes, so the lead is not retried.
     */
    private void getTime(int position) {
        isLoading = false;
        String destination = null;
        if (leads.get(position).getLatLong() != null)
            destination = leads.get(position).getLatLong().getLat() + "," + leads.get(position).getLatLong().getLng();
        else if (leads.get(position).getPhysicalAddress() != null) {
            Geocoder geocoder = new Geocoder(WelronexApplication.getContext());
            List<Address> addressList;
            try {
                addressList = geocoder.getFromLocationName(leads.get(position).getPhysicalAddress(), 1);
                if (addressList != null && !addressList.isEmpty()) {
                    destination = addressList.get(0).getLatitude() + "," + addressList.get(0).getLongitude();
                } else if (!leads.isEmpty()) {
                    leads.get(position).setGooglePlaceModel(new GooglePlaceModel("", "", 0));
                }
            } catch (Exception e) {
                if (!leads.isEmpty()) {
                    leads.get(position).setGooglePlaceModel(new GooglePlaceModel("", "", 0));
                }
            }
        }
        if (destination != null)
            getLocation(position, destination);
    }

    /**
     * The first call requests the device location through the listener's activity; success caches
     * it and continues to the route request, and failure stores a zero-route model if the position
     * is still in range and refreshes the list.
     */
    private void getLocation(int position, String destination) {
        if (locationString.equals(""))
            LocationUtil.getInstance().getLocation(clickListener.getActivity(), new LocationResponse() {
                @Override
                public void onComplete(Location location) {
                    locationString = (location.getLatitude() + "," + location.getLongitude());
                    getTimeToLead(position, destination);
                }

                @Override
                public void onFail(@android.support.annotation.NonNull Task<Location> task) {
                    if (!leads.isEmpty() && position < leads.size()) {
                        leads.get(position).setGooglePlaceModel(new GooglePlaceModel("", "", 0));
                    }
                    notifyDataSetChanged();
                }
            });
        else getTimeToLead(position, destination);
    }

    /**
     * Requests a route from the cached origin to the destination. With status "OK" the duration
     * and distance texts come from the last element of the first route; if either is missing
     * nothing is stored, so a later idle pass can fetch again. Any other status stores empty texts
     * with the response's route count. A body that fails the type check stores nothing.
     */
    private void getTimeToLead(int position, String destination) {
        leadsComponent.getTime(locationString, destination, WelronexApplication.getContext().getResources().getString(R.string.google_maps_key_new), new ProcessResponse() {
            @Override
            public void getResponse(BaseRequest response) {
                if (JsonUtils.checkBody(response, DestinationApiModel.class)) {
                    DestinationApiModel body = (DestinationApiModel) response;
                    if (body.getRouteStatus().equals("OK")) {
                        List<ElementsModel> elementsModels = body.getRoutes().get(0).getElements();
                        ElementsModel element = elementsModels.get(elementsModels.size() - 1);
                        if (element.getDuration() == null || element.getDistance() == null) return;
                        String time = elementsModels.get(elementsModels.size() - 1).getDuration().getText();
                        String distance = elementsModels.get(elementsModels.size() - 1).getDistance().getText();
                        if (!leads.isEmpty()) {
                            GooglePlaceModel googlePlaceModel = new GooglePlaceModel(time, distance, body.getRoutes().size());
                            leads.get(position).setGooglePlaceModel(googlePlaceModel);
                        }
                        notifyDataSetChanged();
                    } else {
                        if (!leads.isEmpty()) {
                            leads.get(position).setGooglePlaceModel(new GooglePlaceModel("", "", body.getRoutes().size()));
                        }
                        notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * A null touchpoint leaves the defaults set in onBindViewHolder.
     */
    private void setColor(LeadsViewHolder holder, LeadTouchpointModel body) {
        if (body != null) {
            String level = body.getLevel();
            String text = body.getText();
            holder.textActivity.setText(text);
            holder.colorActivity.setBackgroundColor(getColor(level));
        }
    }

    /**
     * Maps the level names to colors; any other level falls back to red, the same color a row has
     * before its touchpoint arrives.
     */
    private int getColor(String temp) {
        switch (temp) {
            case "RED":
                return ContextCompat.getColor(WelronexApplication.getContext(), R.color.card_activity_color_red);
            case "YELLOW":
                return ContextCompat.getColor(WelronexApplication.getContext(), R.color.color_yellow);
            case "GREEN":
                return ContextCompat.getColor(WelronexApplication.getContext(), R.color.card_activity_color_green);
            default:
                return ContextCompat.getColor(WelronexApplication.getContext(), R.color.card_activity_color_red);
        }
    }

    /**
     * An empty title returns the company alone, so both empty gives an empty company string; an
     * empty company with a title returns the title.
     */
    private String makeSubtitle(String title, String company) {
        if (!title.isEmpty() && !company.isEmpty()) {
            return title + " at " + company;
        } else if (title.isEmpty()) return company;
        else if (company.isEmpty()) return title;
        else return "";
    }

    private void check() {
    }
}
