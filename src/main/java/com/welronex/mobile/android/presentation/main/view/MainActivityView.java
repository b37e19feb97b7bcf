/*
 * Actions the main activity offers beyond BaseView. It can restart, optionally clearing the
 * fragment back stack. It also drives a call dialog: showing it for a CallerItem, closing it,
 * moving to the next call, and adding an opportunity or contact to the caller action.
 */
package com.welronex.mobile.android.presentation.main.view;

import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;
import com.welronex.mobile.android.presentation.base.view.BaseView;
import com.welronex.mobile.android.presentation.caller.model.CallerItem;

public interface MainActivityView extends BaseView {

    void restart(boolean clearFragmentBackStack);

    void showCallDialog(CallerItem callerItem, boolean isTaskAlso);

    void closeCallDialog();

    void addOpportunityToCallerAction(OpportunityModel model);

    void addContactToCallerAction(ContactsDetailsModel detailsModel);

    void nextCall();
}
