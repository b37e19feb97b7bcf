/*
 * Contract for the new-lead screen: field checks with a Context, a confirm dialog, status,
 * addresses, errors and toasts, and opening a saved lead by id.
 */
package com.welronex.mobile.android.presentation.lead.view;

import android.content.Context;

import com.welronex.mobile.android.data.model.leads.NewLeadModel;
import com.welronex.mobile.android.presentation.base.view.BaseView;

public interface LeadsAddNewView extends BaseView {
    void checkFields(NewLeadModel leadModel, Context context);

    void showDialog(NewLeadModel leadModel);

    void saveData();

    void closeFragment();

    void showToast(String text);

    void setStatus(String statusName);

    void openAddresses();

    void showArchiveError();

    void showError();

    void openLead(long id);
}
