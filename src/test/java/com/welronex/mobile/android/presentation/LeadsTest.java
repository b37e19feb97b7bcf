package com.welronex.mobile.android.presentation;

import static com.welronex.mobile.android.presentation.Screens.open;
import static com.welronex.mobile.android.presentation.Screens.startFromSplash;
import static com.welronex.mobile.android.presentation.Screens.tap;
import static com.welronex.mobile.android.presentation.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import backend.Backend;

import com.google.gson.Gson;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.UserModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The leads jobs, from the app's start to MainActivity's Leads tab, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class LeadsTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(0);
        System.setProperty(Backend.URL_PROPERTY, backend.baseUrl());
        WelronexSharedPreference.getInstance().putUserInfo(
                new Gson().fromJson("{\"id\":1,\"token\":\"tok-anna-7f3c2a9e\"}", UserModel.class));
        startFromSplash();
    }

    @After
    public void tearDown() {
        System.clearProperty(Backend.URL_PROPERTY);
        backend.stop();
    }

    @Test
    public void leadsTabListsTheLeadsWithTouchpointAndDistance() throws Exception {
        placeDevice(52.52, 13.405);
        Activity main = leadsTab();
        RecyclerView list = main.findViewById(R.id.lead_recycler);
        assertEquals(4, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("Clara Nguyen", text(first, R.id.name_lead));
        assertEquals("Buyer at Harbor Foods", text(first, R.id.company));
        waitFor(() -> text(row(list, 0), R.id.place_destination).startsWith("Distance: 0.6 km"));
        waitFor(() -> text(row(list, 0), R.id.text_acitivity).startsWith("Last touched"));
    }

    /** Grants the location permissions and gives the device a last known location. */
    private static void placeDevice(double lat, double lng) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** MainActivity, with its Leads tab chosen and its first page of leads shown. */
    private Activity leadsTab() throws Exception {
        Activity main = open(startFromSplash());
        ((TabLayout) main.findViewById(R.id.mainActivityTabLayout)).getTabAt(1).select();
        waitFor(() -> {
            RecyclerView list = main.findViewById(R.id.lead_recycler);
            return list != null && list.getAdapter() != null && list.getChildCount() > 0;
        });
        return main;
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
