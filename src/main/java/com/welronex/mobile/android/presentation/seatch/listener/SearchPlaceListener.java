package com.welronex.mobile.android.presentation.seatch.listener;

/**
 * Takes no arguments; the listener must read the chosen place itself.
 */
public interface SearchPlaceListener {
    void selectPlace();
}
