package com.welronex.mobile.android.presentation.address.view;

import com.welronex.mobile.android.data.model.AddressModel;
import com.welronex.mobile.android.data.model.FullPlaceModel;
import com.welronex.mobile.android.presentation.base.view.BaseView;

import java.util.List;

/**
 * Address search screen: shows the found addresses and hands back the place picked.
 */
public interface AddressView extends BaseView {
    void setAddresses(List<AddressModel> addresses);

    void sendPlace(FullPlaceModel place);
}
