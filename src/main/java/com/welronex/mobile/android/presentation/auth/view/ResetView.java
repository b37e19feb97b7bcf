/*
 * Marker view for the reset screen, adding nothing to BaseView.
 */
package com.welronex.mobile.android.presentation.auth.view;

import com.welronex.mobile.android.presentation.base.view.BaseView;

public interface ResetView extends BaseView {
}
