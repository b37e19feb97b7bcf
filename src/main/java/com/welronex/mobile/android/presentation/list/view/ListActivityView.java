/*
 * Marker view contract for the list screen, adding nothing beyond BaseView.
 */
package com.welronex.mobile.android.presentation.list.view;

import com.welronex.mobile.android.presentation.base.view.BaseView;

public interface ListActivityView extends BaseView{
}
