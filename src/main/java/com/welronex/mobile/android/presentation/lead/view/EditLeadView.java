/*
 * Screen contract for editing a lead: check fields, save and send data, load a DetailLeadModel,
 * and close.
 */
package com.welronex.mobile.android.presentation.lead.view;

import com.welronex.mobile.android.data.model.leads.DetailLeadModel;
import com.welronex.mobile.android.presentation.base.view.BaseView;

public interface EditLeadView extends BaseView {
    void checkFields();

    void saveData();

    void sendData();

    void closeFragment();

    void initData(DetailLeadModel body);
}
