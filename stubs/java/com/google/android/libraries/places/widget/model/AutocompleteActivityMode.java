// Stand-in for the Places SDK's AutocompleteActivityMode (com.google.android.libraries.places),
// which needs Google's servers: how the autocomplete screen is shown (the stand-in screen is always
// full screen).
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    FULLSCREEN
}
