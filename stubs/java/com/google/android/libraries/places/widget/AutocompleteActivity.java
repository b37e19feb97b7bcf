// Stand-in for the Places SDK's AutocompleteActivity (com.google.android.libraries.places), whose
// search asks Google's servers: a plain screen with a search field. The text typed is looked up
// with Android's Geocoder (which a test sets, e.g. with Robolectric's ShadowGeocoder); tapping one
// of the addresses found finishes with RESULT_OK and an intent holding the Place (only the fields
// the intent asked for: id "geocoder:<lat>,<lng>", name = the text typed, address, position), which
// Autocomplete.getPlaceFromIntent reads. Back finishes with RESULT_CANCELED.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AutocompleteActivity extends Activity {
    private final List<Address> found = new ArrayList<>();
    private EditText query;
    private TextView status;
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        query = new EditText(this);
        query.setHint("Search");
        query.setSingleLine(true);
        query.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // A search runs only when the search or done action or Enter fires. The SDK's screen
        // offers predictions while the text is being typed.
        query.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                search(v.getText().toString());
                return true;
            }
            return false;
        });
        root.addView(query);

        status = new TextView(this);
        root.addView(status);

        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        ListView list = new ListView(this);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> choose(found.get(position)));
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        setContentView(root);
    }

    private void search(String text) {
        found.clear();
        adapter.clear();
        if (text.trim().isEmpty()) return;
        try {
            List<Address> addresses = new Geocoder(this).getFromLocationName(text, 5);
            if (addresses != null) found.addAll(addresses);
        } catch (IOException | IllegalArgumentException e) {
            status.setText(e.getMessage());
        }
        for (Address address : found) adapter.add(line(address));
        status.setText(found.isEmpty() ? "No results" : "");
    }

    private static String line(Address address) {
        return address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : address.getFeatureName();
    }

    private void choose(Address address) {
        String[] names = getIntent().getStringArrayExtra(Autocomplete.EXTRA_FIELDS);
        List<String> fields = names != null ? Arrays.asList(names) : Collections.emptyList();
        LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());
        Place.Builder place = Place.builder();
        // The id is built from the coordinates and the name from the typed text. The SDK gives the
        // place's own Place ID and name.
        if (fields.contains(Place.Field.ID.name())) place.setId("geocoder:" + latLng.latitude + "," + latLng.longitude);
        if (fields.contains(Place.Field.NAME.name())) place.setName(query.getText().toString().trim());
        if (fields.contains(Place.Field.ADDRESS.name())) place.setAddress(line(address));
        if (fields.contains(Place.Field.LAT_LNG.name())) place.setLatLng(latLng);
        setResult(RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE, place.build()));
        finish();
    }
}
