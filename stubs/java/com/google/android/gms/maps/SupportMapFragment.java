// Stand-in for the Google Maps SDK's SupportMapFragment (play-services-maps), which needs Google
// Play services: a support Fragment (layouts can hold it with <fragment android:name=...>) whose
// view is a stand-in MapView. getMapAsync hands its GoogleMap to the callback on the main looper,
// once the fragment is attached.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private GoogleMap map;
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();

    public SupportMapFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        for (OnMapReadyCallback callback : waiting) deliver(map(context), callback);
        waiting.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MapView view = new MapView(inflater.getContext());
        view.setMap(map(inflater.getContext()));
        return view;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        Context context = getContext();
        if (map == null && context == null) {
            waiting.add(callback);
            return;
        }
        deliver(map(context), callback);
    }

    private GoogleMap map(Context context) {
        if (map == null) map = new GoogleMap(context);
        return map;
    }

    private static void deliver(GoogleMap googleMap, OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(googleMap));
    }
}
