/*
 * Callbacks for a contact filter screen: receive a list of ViewsModel entries for its adapter, or
 * report an error.
 */
package com.welronex.mobile.android.presentation.contacts.view;

import com.welronex.mobile.android.data.model.opportunitites.ViewsModel;
import com.welronex.mobile.android.presentation.base.view.BaseView;

import java.util.List;

public interface ContactsFiltersView extends BaseView {

    void initAdapter(List<ViewsModel> mContactViewsModels);

    void error();
}
