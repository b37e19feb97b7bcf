/*
 * Contract for a leads list screen. Its adapter can be filled or extended, it has a loading state,
 * and its error, permission error and location error notices each come as a paired show and hide.
 */
package com.welronex.mobile.android.presentation.lead.view;

import android.view.View;

import com.welronex.mobile.android.data.model.leads.LeadModel;
import com.welronex.mobile.android.presentation.base.view.BaseView;

import java.util.List;

public interface LeadsView extends BaseView {
    void initAdapter(List<LeadModel> list);

    void addItemsToAdapter(List<LeadModel> list);

    void showErrorText();

    void hideErrorText();

    void setLoading(boolean loading);

    void setLoadingStatus(boolean status);

    void clearFocus();

    void hideViews();

    void showViews();

    void showPermissionError();

    void hidePermissionError();

    void showLocationError();

    void hideLocationError();

    /**
     * Takes an Android View.
     */
    void changeColor(View view);

    void setViewButtonText();
}
