/*
 * Callbacks for a contact edit screen: fill the form from a contact model, and close.
 */
package com.welronex.mobile.android.presentation.contacts.view;

import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.presentation.base.view.BaseView;

public interface ContactEditView extends BaseView {

    void insertData(ContactsDetailsModel detailsModel);

    void close();
}
