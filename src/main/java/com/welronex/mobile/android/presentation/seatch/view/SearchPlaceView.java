package com.welronex.mobile.android.presentation.seatch.view;

import com.welronex.mobile.android.data.model.PlaceSearchModel;
import com.welronex.mobile.android.presentation.base.view.BaseView;

import java.util.ArrayList;

/**
 * View for the place search screen.
 */
public interface SearchPlaceView extends BaseView {

    void showCategories(ArrayList<String> categories);
    /**
     * Receives the list after nearby coordinates have been shifted apart.
     */
    void setupNearby(ArrayList<PlaceSearchModel> nearbys);
}
