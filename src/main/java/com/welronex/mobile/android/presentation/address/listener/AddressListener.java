package com.welronex.mobile.android.presentation.address.listener;

/**
 * Told by AddressAdapter which row was tapped, by the place id of its address.
 */
public interface AddressListener {
    void clickAddress(String placeId);
}
