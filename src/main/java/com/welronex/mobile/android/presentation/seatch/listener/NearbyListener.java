package com.welronex.mobile.android.presentation.seatch.listener;

import com.welronex.mobile.android.data.model.PlaceSearchModel;

/**
 * Callback for when one nearby place is picked from the list.
 */
public interface NearbyListener {
    void chooseNearby(PlaceSearchModel model);
}
