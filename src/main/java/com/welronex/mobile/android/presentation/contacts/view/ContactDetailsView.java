/*
 * Callbacks a contact details screen implements on top of CallerView. It receives the contact
 * model, e-mail tracking info, account revenue as a string and a list of related items, and it can
 * refresh, report an error or open editing for a contact ID.
 */
package com.welronex.mobile.android.presentation.contacts.view;

import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.email.EmailTrackingInfoModel;
import com.welronex.mobile.android.presentation.caller.view.CallerView;

import java.util.List;

public interface ContactDetailsView extends CallerView {

    void initTracking (EmailTrackingInfoModel model);

    void setAccountRevenue (String amount);

    void setupViews(ContactsDetailsModel mContactsDetailsModel);

    void showError();
    void refresh();

    void setContactRecyclerView(List<?> contactRecyclerModel);

    void openEdit(long contactId);
}
