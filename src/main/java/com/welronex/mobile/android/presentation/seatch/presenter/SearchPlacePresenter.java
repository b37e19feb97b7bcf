package com.welronex.mobile.android.presentation.seatch.presenter;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.PlaceSearchModel;
import com.welronex.mobile.android.di.repository.maps.ApiMapsComponent;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.seatch.view.SearchPlaceView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Loads categories on init and fetches nearby places for the chosen category, location and radius.
 */
public class SearchPlacePresenter extends BasePresenter<SearchPlaceView> {

    /**
     * Package-private so the injector in this package can assign it.
     */
    @Inject
    ApiMapsComponent mapsComponent;

    /**
     * Starts empty and is replaced once the categories response arrives, so showing categories
     * before then shows an empty list.
     */
    private ArrayList<String> categories = new ArrayList<>();

    private Place searchPlace;

    private String selectedCategory;

    private LatLng currentLocation;

    /**
     * Defaults to 0 until setRadius is called.
     */
    private int radius;

    public SearchPlacePresenter(SearchPlaceView view) {
        super(view);
        // Injection runs in the constructor, so mapsComponent is set before init() calls
        // requestCategories().
        WelronexApplication.repositoryComponent.inject(this);
    }

    @Override
    public void init() {
        requestCategories();
    }


    @Override
    public void destroy() {

    }

    /**
     * Uses whatever location, radius and category are set at call time; set the location and
     * radius before choosing a category.
     */
    public void getNearbyPlaces() {
        mapsComponent.getNearbyPlaces(WelronexSharedPreference.getInstance().getUserID(), currentLocation, radius, selectedCategory,
                (request) -> {
                    ArrayList<PlaceSearchModel> models = (ArrayList<PlaceSearchModel>) request;
                    // The response can arrive after the view is gone, so the view is updated only
                    // while it is alive.
                    if (view.isAlive()) {
                        view.setupNearby(processPlaces(models));
                    }
                });
    }

    public void clickCategories() {
        view.showCategories(categories);
    }

    public void setSelectedCategory(String selectedCategory) {
        this.selectedCategory = selectedCategory;
        // Choosing a category starts a new fetch immediately.
        getNearbyPlaces();
    }

    /**
     * Only these fields are requested from the Places SDK; other fields on the returned Place are
     * not populated.
     */
    public List<Place.Field> getPlacesFields() {
        return Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS,
                Place.Field.PHONE_NUMBER, Place.Field.WEBSITE_URI,
                Place.Field.PLUS_CODE, Place.Field.LAT_LNG);
    }

    public Place getSearchPlace() {
        return searchPlace;
    }

    public void setSearchPlace(Place searchPlace) {
        this.searchPlace = searchPlace;
    }

    public void setCurrentLocation(LatLng currentLocation) {
        this.currentLocation = currentLocation;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    private void requestCategories() {
        mapsComponent.getCategories(WelronexSharedPreference.getInstance().getUserID(), (request) -> {
            // Replaces the whole list rather than merging, so a later response overwrites an
            // earlier one.
            categories = (ArrayList<String>) request;
        });
    }

    // Nudges places that sit too close to a later one so their markers don't overlap
    private ArrayList<PlaceSearchModel> processPlaces(ArrayList<PlaceSearchModel> models) {
        // Each place moves at most once. The first later place that meets either test shifts it by
        // 0.0005 and ends its scan. Lists with fewer than two entries come back unchanged.
        for (int i = 0; i < models.size() - 1; i++) {
            for (int k = i + 1; k < models.size(); ) {
                if (Math.abs(models.get(i).getLat() - models.get(k).getLat()) < 0.0001) {
                    // For example, 40.0000 becomes 39.9995.
                    models.get(i).setLat(models.get(i).getLat() - 0.0005);
                    break;
                }
                if (Math.abs(models.get(i).getLng() - models.get(k).getLng()) < 0.0001) {
                    models.get(i).setLng(models.get(i).getLng() - 0.0005);
                    break;
                } else {
                    // k advances only when neither test matches; both matching branches leave
                    // through break.
                    k++;
                }
            }
        }
        return models;
    }
}
