/*
 * Gives an edit screen a list of lost-type strings and a command to close itself.
 */
package com.welronex.mobile.android.presentation.opportunities.view;

import com.welronex.mobile.android.presentation.base.view.BaseView;

import java.util.List;

public interface OpportunityEditView extends BaseView {

    void setLostTypes(List<String> types);

    void closeFragment();

}
