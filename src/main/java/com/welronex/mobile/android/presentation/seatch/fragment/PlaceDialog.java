/*
 * Shows one AddressModel in a dialog. newInstance packs the address into the argument bundle, and
 * onViewCreated reads it back, finds the six text views and wires the two buttons before setPlace
 * fills the views. Select reports back through the hosting activity, cast to SearchPlaceListener,
 * and then dismisses, while Cancel only dismisses. setPlace needs place and every view field to be
 * set first, so it runs last in onViewCreated.
 */
package com.welronex.mobile.android.presentation.seatch.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.data.model.address.AddressModel;
import com.welronex.mobile.android.presentation.seatch.listener.SearchPlaceListener;

public class PlaceDialog extends DialogFragment {
    /**
     * Read from the arguments in onViewCreated; it stays null when no arguments were set.
     */
    private AddressModel place;

    private TextView streetField;
    private TextView cityField;
    private TextView stateField;
    private TextView countyField;
    private TextView zipcodeField;
    private TextView websiteField;

    public static String TAG = "PlaceDialog";

    /**
     * The address goes into the arguments bundle under Const.PLACE_DATA rather than into a field,
     * so a dialog the framework recreates from its arguments still has the address.
     */
    public static PlaceDialog newInstance(AddressModel place) {
        PlaceDialog placeDialog = new PlaceDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable(Const.PLACE_DATA, place);
        placeDialog.setArguments(bundle);
        return placeDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_place, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            place = (AddressModel) getArguments().getParcelable(Const.PLACE_DATA);
        }

        // The host activity serves as the listener; if getActivity returns null, the listener is
        // null and the Select button does nothing.
        SearchPlaceListener listener = (SearchPlaceListener) getActivity();

        streetField = (TextView) view.findViewById(R.id.leads_add_street);
        cityField = (TextView) view.findViewById(R.id.leads_add_city);
        stateField = (TextView) view.findViewById(R.id.leads_add_state);
        countyField = (TextView) view.findViewById(R.id.leads_add_country);
        zipcodeField = (TextView) view.findViewById(R.id.leads_add_zipcode);
        websiteField = (TextView) view.findViewById(R.id.leads_add_website);

        view.findViewById(R.id.txtCancel).setOnClickListener((viewCnstrl) -> PlaceDialog.this.dismiss());
        // Dismissal happens only inside the null check, so with no listener the dialog stays open
        // after Select.
        view.findViewById(R.id.txtSelect).setOnClickListener((viewCnstrl) -> {
            if(listener != null) {
                listener.selectPlace();
                PlaceDialog.this.dismiss();
            }
        });

        setPlace();
    }

    /**
     * Each view is written only when StringUtil.hasText accepts its value, so a blank address part
     * leaves the view with the layout's own text. The country value goes into countyField.
     */
    private void setPlace() {

         if (StringUtil.hasText(place.getStreet())) {
             streetField.setText(place.getStreet());
        }

        if (StringUtil.hasText(place.getCity())) {
            cityField.setText(place.getCity());
        }

        if (StringUtil.hasText(place.getCountry())) {
            countyField.setText(place.getCountry());
        }

        if (StringUtil.hasText(place.getState())) {
            stateField.setText(place.getState());
        }

        if (StringUtil.hasText(place.getZipcode())) {
            zipcodeField.setText(place.getZipcode());
        }

        if (StringUtil.hasText(place.getWebSite())) {
            websiteField.setText(place.getWebSite());
        }


    }
}
