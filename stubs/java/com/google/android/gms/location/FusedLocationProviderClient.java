// Stand-in for Google Play services' FusedLocationProviderClient (play-services-location), which
// needs Google Play services: the device's location comes from Android's LocationManager, so a run
// or a test sets it there (e.g. Robolectric's ShadowLocationManager.setLastKnownLocation or
// simulateLocation). getLastLocation gives the newest last known fix of all providers (null if
// none); requestLocationUpdates listens to every provider but the passive one and hands each fix
// to the callback until removeLocationUpdates.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike the library's client, each Task returned here is already complete when the method
 * returns, because results come straight from LocationManager on the calling thread. The listeners
 * for each callback are kept in an identity map, so a repeat request or removeLocationUpdates
 * unregisters them.
 */
public class FusedLocationProviderClient {
    private final Context context;
    private final Map<LocationCallback, List<LocationListener>> listeners = new IdentityHashMap<>();

    FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private LocationManager manager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<Location> getLastLocation() {
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        LocationManager manager = manager();
        Location newest = null;
        try {
            if (manager != null) {
                for (String provider : manager.getAllProviders()) {
                    Location l = manager.getLastKnownLocation(provider);
                    if (l != null && (newest == null || l.getTime() > newest.getTime())) newest = l;
                }
            }
        } catch (SecurityException e) {
            source.setException(e);
            return source.getTask();
        }
        source.setResult(newest);
        return source.getTask();
    }

    /** A null looper means the calling thread's looper, or the main looper if it has none. */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        removeListeners(callback);
        Looper target = looper != null ? looper : Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        LocationManager manager = manager();
        List<LocationListener> registered = new ArrayList<>();
        SecurityException denied = null;
        if (manager != null) {
            for (String provider : manager.getAllProviders()) {
                if (LocationManager.PASSIVE_PROVIDER.equals(provider)) continue;
                LocationListener listener = new CallbackListener(callback);
                try {
                    // Only the interval is passed on: the request's priority and fastest interval
                    // are ignored and the minimum distance is zero, whereas the library weighs
                    // priority when choosing location sources.
                    manager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, target);
                    registered.add(listener);
                } catch (SecurityException e) {
                    denied = e;
                } catch (IllegalArgumentException ignored) {
                    // a provider that is gone
                }
            }
        }
        if (registered.isEmpty() && denied != null) {
            source.setException(denied);
            return source.getTask();
        }
        synchronized (listeners) {
            listeners.put(callback, registered);
        }
        source.setResult(null);
        return source.getTask();
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        removeListeners(callback);
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }

    private void removeListeners(LocationCallback callback) {
        List<LocationListener> old;
        synchronized (listeners) {
            old = listeners.remove(callback);
        }
        if (old == null) return;
        LocationManager manager = manager();
        for (LocationListener l : old) {
            ((CallbackListener) l).removed = true;
            if (manager != null) manager.removeUpdates(l);
        }
    }

    private static final class CallbackListener implements LocationListener {
        private final LocationCallback callback;
        volatile boolean removed;

        CallbackListener(LocationCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onLocationChanged(Location location) {
            if (!removed) callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }
}
