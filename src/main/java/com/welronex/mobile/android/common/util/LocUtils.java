/*
 * Reads the device's last known position through the application context, so no Activity is
 * needed, and formats it as text for the request metadata built in JsonUtils. It also builds the
 * Places autocomplete intent.
 */
package com.welronex.mobile.android.common.util;

import android.content.Context;
import android.content.Intent;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.welronex.mobile.android.WelronexApplication;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class LocUtils {

    /**
     * Uses the same provider choice and cached-fix read as the map helpers and returns null when
     * the service, an enabled provider or a fix is missing.
     */
    public static LatLng getUserLocation() {
        LocationManager locationManager = (LocationManager) WelronexApplication.getContext().getSystemService(Context.LOCATION_SERVICE);
        //Configuring Criteria Object
        Criteria criteria = new Criteria();
        String bestProvider;
        Location bestLocation = null;
        if (locationManager != null) {
            bestProvider = locationManager.getBestProvider(criteria, true);
            if (bestProvider != null) {
                bestLocation = GoogleMapsUtils.getUserLocation(locationManager, bestProvider);
            }
            if (bestLocation != null) {
                return new LatLng(bestLocation.getLatitude(), bestLocation.getLongitude());
            }
        }
        return null;
    }

    public static String getUserLocationInString(){
        LatLng userLocation = getUserLocation();
        // Six decimals in the default locale, e.g. 52.52 and 13.405 give "52.520000,13.405000";
        // callers test for "" to detect no fix.
        if(userLocation!=null) return String.format(Locale.getDefault(), "%.6f", userLocation.latitude) + "," +
                        String.format(Locale.getDefault(), "%.6f", userLocation.longitude);
        else return "";
    }

    /**
     * Builds a full-screen Places autocomplete intent that returns the listed fields, coordinates
     * included. The caller starts it for a result, and the Places SDK must be initialised first.
     */
    public static Intent getSearchPlaces(Context context){
        List<Place.Field> placeFields = Arrays.asList(Place.Field.ID, Place.Field.NAME,
                Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS, Place.Field.PHONE_NUMBER,
                Place.Field.WEBSITE_URI, Place.Field.PLUS_CODE, Place.Field.LAT_LNG);

        return new Autocomplete.IntentBuilder(
                AutocompleteActivityMode.FULLSCREEN, placeFields)
                .build(context);
    }
}
