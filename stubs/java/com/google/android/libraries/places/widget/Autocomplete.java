// Stand-in for the Places SDK's Autocomplete (com.google.android.libraries.places), which needs
// Google's servers: IntentBuilder makes the intent that starts the stand-in AutocompleteActivity
// with the fields wanted (once Places is initialised), and getPlaceFromIntent reads the Place from
// that activity's result.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

public final class Autocomplete {
    static final String EXTRA_MODE = "com.google.android.libraries.places.widget.MODE";
    static final String EXTRA_FIELDS = "com.google.android.libraries.places.widget.FIELDS";
    static final String EXTRA_PLACE = "com.google.android.libraries.places.widget.PLACE";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        return intent.getParcelableExtra(EXTRA_PLACE);
    }

    public static class IntentBuilder {
        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = fields;
        }

        /** Throws IllegalStateException until Places.initialize has run, as the SDK does. */
        public Intent build(Context context) {
            if (!Places.isInitialized()) throw new IllegalStateException("Places must be initialized first.");
            String[] names = new String[fields.size()];
            for (int i = 0; i < names.length; i++) names[i] = fields.get(i).name();
            return new Intent(context, AutocompleteActivity.class)
                    .putExtra(EXTRA_MODE, mode.name())
                    .putExtra(EXTRA_FIELDS, names);
        }
    }
}
