/*
 * LeadsListPresenter calls checkLocationPermission for near-me mode, showList and initAdapter for
 * page 0, addInfoToAdapter for later pages, and hideViews with noLeadsFound on failure.
 */
package com.welronex.mobile.android.presentation.lead.view;

import com.welronex.mobile.android.data.model.leads.LeadModel;
import com.welronex.mobile.android.presentation.caller.view.CallerView;

import java.util.List;

public interface LeadsListView extends CallerView {
    void initAdapter(List<LeadModel> list);

    void addInfoToAdapter(List<LeadModel> list);

    void checkLocationPermission(String sortBy);

    void requestLocationPermission(String sortBy);

    void showLocationError();

    void showPermissionError();

    void noLeadsFound();

    void hideViews();

    void showList();
}
