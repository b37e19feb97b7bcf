// Stand-in for the Google Maps SDK's GoogleMap (play-services-maps), which needs Google Play
// services: a map held in memory and drawn by the stand-in MapView. It keeps the markers that the
// code added, the camera (moves apply at once; the camera-idle listener and the animation callback
// follow on the main looper), the code's listeners and info window adapter. A marker tap (on the
// MapView, or clickMarker) goes to the code's OnMarkerClickListener, and unless that consumes it,
// centres the marker and opens its info window; showInfoWindow asks the InfoWindowAdapter
// (getInfoWindow, then getInfoContents, then a plain title/snippet window) and shows the view on the
// MapView; a tap on that window (or clickInfoWindow) goes to the OnInfoWindowClickListener.
// getMarkers, clickMarker and clickInfoWindow belong to the stand-in, for runs and tests to tap.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class GoogleMap {
    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final Map<Marker, BitmapDescriptor> icons = new IdentityHashMap<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0, 0);
    private boolean myLocationEnabled;
    private boolean idlePosted;
    private OnCameraIdleListener cameraIdleListener;
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private Marker infoWindowMarker;
    private View infoWindowView;
    private MapView view;

    private final Marker.Host host = new Marker.Host() {
        @Override
        public void removeMarker(Marker marker) {
            if (!markers.remove(marker)) return;
            icons.remove(marker);
            if (infoWindowMarker == marker) hideInfoWindow(marker);
            redraw();
        }

        @Override
        public void showInfoWindow(Marker marker) {
            GoogleMap.this.showInfoWindow(marker);
        }

        @Override
        public void hideInfoWindow(Marker marker) {
            if (infoWindowMarker != marker) return;
            infoWindowMarker = null;
            infoWindowView = null;
            if (view != null) view.hideInfoWindow();
        }

        @Override
        public boolean isInfoWindowShown(Marker marker) {
            return infoWindowMarker == marker;
        }
    };

    GoogleMap(Context context) {
        this.context = context;
    }

    void attach(MapView mapView) {
        view = mapView;
        if (infoWindowView != null) mapView.showInfoWindow(infoWindowView);
        redraw();
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public final void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    /** The newest last known fix of Android's LocationManager while the my-location layer is on. */
    @Deprecated
    public final Location getMyLocation() {
        if (!myLocationEnabled) return null;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) return null;
        Location newest = null;
        try {
            for (String provider : manager.getAllProviders()) {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (newest == null || l.getTime() > newest.getTime())) newest = l;
            }
        } catch (SecurityException e) {
            return null;
        }
        return newest;
    }

    public final void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public final void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public final void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, host);
        markers.add(marker);
        if (options.getIcon() != null) icons.put(marker, options.getIcon());
        redraw();
        return marker;
    }

    /** Removes every marker (and closes the info window). */
    public final void clear() {
        if (infoWindowMarker != null) host.hideInfoWindow(infoWindowMarker);
        markers.clear();
        icons.clear();
        redraw();
    }

    public final void moveCamera(CameraUpdate update) {
        apply(update);
    }

    public final void animateCamera(CameraUpdate update) {
        apply(update);
    }

    /** The camera is moved at once; the callback's onFinish follows on the main looper. */
    public final void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        apply(update);
        if (callback != null) handler.post(callback::onFinish);
    }

    public final CameraPosition getCameraPosition() {
        return camera;
    }

    public final Projection getProjection() {
        return new Projection(camera, density(), widthDp(), heightDp());
    }

    /** Stand-in: the markers on the map, oldest first. */
    public final List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    /**
     * Stand-in: a tap on the marker. The OnMarkerClickListener gets it; if there is none or it
     * returns false, the camera centres the marker and its info window opens. Returns whether the
     * listener consumed the tap.
     */
    public final boolean clickMarker(Marker marker) {
        if (!markers.contains(marker)) return false;
        if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) return true;
        animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), camera.zoom));
        marker.showInfoWindow();
        return false;
    }

    /** Stand-in: a tap on the marker's info window, handed to the OnInfoWindowClickListener. */
    public final void clickInfoWindow(Marker marker) {
        if (infoWindowClickListener != null) infoWindowClickListener.onInfoWindowClick(marker);
    }

    // ----- for MapView -----

    List<Marker> markers() {
        return markers;
    }

    BitmapDescriptor iconOf(Marker marker) {
        return icons.get(marker);
    }

    Marker infoWindowMarker() {
        return infoWindowMarker;
    }

    boolean scrollGesturesEnabled() {
        return uiSettings.isScrollGesturesEnabled();
    }

    /** A tap on the map away from the markers closes the info window. */
    void mapTapped() {
        if (infoWindowMarker != null) host.hideInfoWindow(infoWindowMarker);
    }

    /** Drags the map by a distance in pixels. */
    void panBy(float dxPx, float dyPx) {
        Projection projection = getProjection();
        Point centre = projection.toScreenLocation(camera.target);
        LatLng target = projection.fromScreenLocation(new Point(Math.round(centre.x + dxPx), Math.round(centre.y + dyPx)));
        camera = new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing);
        redraw();
    }

    void gestureEnded() {
        postIdle();
    }

    float density() {
        return context.getResources().getDisplayMetrics().density;
    }

    private double widthDp() {
        if (view != null && view.getWidth() > 0) return view.getWidth() / density();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels / metrics.density;
    }

    private double heightDp() {
        if (view != null && view.getHeight() > 0) return view.getHeight() / density();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels / metrics.density;
    }

    private void apply(CameraUpdate update) {
        CameraPosition next = update.move.apply(camera, density(), widthDp(), heightDp());
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, next.zoom));
        camera = new CameraPosition(next.target, zoom, next.tilt, next.bearing);
        redraw();
        postIdle();
    }

    private void postIdle() {
        if (idlePosted) return;
        idlePosted = true;
        handler.post(() -> {
            idlePosted = false;
            if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
        });
    }

    private void redraw() {
        if (view == null) return;
        view.requestLayout();
        view.invalidate();
    }

    private void showInfoWindow(Marker marker) {
        if (!markers.contains(marker)) return;
        if (infoWindowMarker != null) host.hideInfoWindow(infoWindowMarker);
        View window = null;
        if (infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null) {
                View contents = infoWindowAdapter.getInfoContents(marker);
                if (contents != null) window = frame(contents);
            }
        }
        if (window == null && marker.getTitle() != null) window = frame(defaultContents(marker));
        if (window == null) return;
        window.setOnClickListener(v -> clickInfoWindow(marker));
        infoWindowMarker = marker;
        infoWindowView = window;
        if (view != null) view.showInfoWindow(window);
    }

    private Context viewContext() {
        return view != null ? view.getContext() : context;
    }

    private View frame(View contents) {
        FrameLayout frame = new FrameLayout(viewContext());
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(4 * density());
        background.setStroke(Math.max(1, Math.round(density())), Color.LTGRAY);
        frame.setBackground(background);
        int padding = Math.round(8 * density());
        frame.setPadding(padding, padding, padding, padding);
        frame.addView(contents);
        return frame;
    }

    private View defaultContents(Marker marker) {
        LinearLayout contents = new LinearLayout(viewContext());
        contents.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(viewContext());
        title.setText(marker.getTitle());
        title.setTextColor(Color.BLACK);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        contents.addView(title);
        if (marker.getSnippet() != null) {
            TextView snippet = new TextView(viewContext());
            snippet.setText(marker.getSnippet());
            snippet.setTextColor(Color.DKGRAY);
            contents.addView(snippet);
        }
        return contents;
    }
}
