/*
 * Adds no methods; it only names a distinct BaseView type.
 */
package com.welronex.mobile.android.presentation.opportunities.view;

import com.welronex.mobile.android.presentation.base.view.BaseView;

public interface OpportunitiesFilterView extends BaseView {
}
