/*
 * Callbacks for choosing account filters: receive the list of views to show, or an error.
 */
package com.welronex.mobile.android.presentation.accounts.view;

import com.welronex.mobile.android.data.model.opportunitites.ViewsModel;
import com.welronex.mobile.android.presentation.base.view.BaseView;

import java.util.List;

public interface AccountFiltersView extends BaseView {

    void initAdapter(List<ViewsModel> list);

    void error();
}
