/*
 * Lists tracking-log entries for an email as labelled text lines for date, device, type, ISP, city
 * and state. When a city or state is present, a small non-interactive map is added below. The map
 * is built through MapBuilder with the Bundle given at construction. Once ready, it geocodes the
 * city or state, places a marker and moves the camera. The callback is stored, but no binding here
 * invokes it.
 */
package com.welronex.mobile.android.presentation.email.adapter;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.builder.MapBuilder;
import com.welronex.mobile.android.common.util.DateUtils;
import com.welronex.mobile.android.common.util.GoogleMapsUtils;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.data.model.email.LogModel;
import com.welronex.mobile.android.presentation.email.adapter.holder.EmailTrackingLogHolder;
import com.welronex.mobile.android.presentation.email.callback.OnEmalTrackingItemClick;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class EmalTrackingLogAdapter extends RecyclerView.Adapter<EmailTrackingLogHolder> {

    private List<LogModel> logs;
    private Context context;
    /**
     * This Bundle is passed to MapBuilder for every map that gets set up.
     */
    private final Bundle args;
    private OnEmalTrackingItemClick callback;

    public EmalTrackingLogAdapter(List<LogModel> models, Context context, Bundle args, OnEmalTrackingItemClick callback) {
        this.logs = models;
        this.context = context;
        this.args = args;
        this.callback = callback;
    }

    @NotNull
    @Override
    public EmailTrackingLogHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_tracking_log, parent, false);
        return new EmailTrackingLogHolder(v);
    }

    @Override
    public void onBindViewHolder(EmailTrackingLogHolder holder, int position) {

        LogModel item = logs.get(position);

        // A null or zero date shows only the bare label. Any other value is formatted as
        // month/day/year with 12-hour time.
        if (item.getDate() != null && item.getDate() != 0) {
            holder.tvTrackingLogDate.setText(String.format("date - %s", DateUtils.getDateStringFromQuarter(item.getDate(), "MM/dd/yyyy hh:mm a")));
        } else {
            holder.tvTrackingLogDate.setText("date - ");
        }
        holder.tvTrackingLogDevice.setText(String.format("device - %s", StringUtil.checkString(item.getDevice())));
        holder.tvTrackingLogType.setText(String.format("type - %s", StringUtil.checkString(item.getType())));
        holder.tvTrackingLogIsp.setText(String.format("isp - %s", StringUtil.checkString(item.getIsp())));
        holder.tvTrackingLogCity.setText(String.format("city - %s", StringUtil.checkString(item.getCity())));
        holder.tvTrackingLogState.setText(String.format("state - %s", StringUtil.checkString(item.getState())));

        // The map is shown when either city or state is non-null. An empty string counts as
        // present here, unlike the hasText check used in setupMap.
        if (item.getState() == null && item.getCity() == null) {
            holder.mvTrackingmap.setVisibility(View.GONE);
        } else {
            holder.mvTrackingmap.setVisibility(View.VISIBLE);
            setupMap(item, holder.mvTrackingmap);
        }
    }

    public void setupMap(final LogModel logModel, MapView mapView) {

        // Setup runs on every bind, so a recycled MapView is built again and gets a fresh ready
        // callback each time it is reused.
        MapBuilder.buildMap(context, mapView, args, new OnMapReadyCallback() {
            @Override
            public void onMapReady(final GoogleMap mMap) {

                // The marker and camera use this position when geocoding yields no match.
                LatLng latLng = new LatLng(0, 0);

                // Turning gestures off, together with the non-clickable and non-focusable settings
                // below, makes the map display-only inside the scrolling list.
                mMap.getUiSettings().setAllGesturesEnabled(false);

                List<Address> addresses = new ArrayList<>();

                // Geocode the city when known, otherwise fall back to the state
                Geocoder geocoder = new Geocoder(context);
                // Each lookup asks for at most one match. Nothing is cached, so the same place is
                // geocoded again every time its row is bound.
                try {
                    if (StringUtil.hasText(logModel.getCity())) {
                        addresses = geocoder.getFromLocationName(logModel.getCity(), 1);
                    } else {
                        addresses = geocoder.getFromLocationName(logModel.getState(), 1);
                    }
                } catch (IOException | IllegalArgumentException e) {
                    // On IOException, for example with no geocoding backend or network, or with
                    // an empty city and no state, addresses stays empty and the 0,0 fallback
                    // applies.
                    e.printStackTrace();
                }

                // getFromLocationName may return null or an empty list when nothing matches, and
                // both cases keep the 0,0 default.
                if (addresses != null && addresses.size() > 0) {
                    latLng = new LatLng(addresses.get(0).getLatitude(), addresses.get(0).getLongitude());
                }

                mMap.addMarker(new MarkerOptions().position(latLng));
                // Zoom 13 is used whenever city is non-null and 6 otherwise. This follows the null
                // test, not the hasText test used for geocoding, so a non-null city without text
                // can get city zoom on a state's position.
                GoogleMapsUtils.animateCamera(mMap, latLng, (logModel.getCity() != null) ? 13 : 6, null);
            }
        });
        // These settings run straight after buildMap returns, without waiting for the map to
        // become ready.
        mapView.setClickable(false);
        mapView.setFocusable(false);
    }

    @Override
    public int getItemCount() {
        return logs.size();
    }
}
