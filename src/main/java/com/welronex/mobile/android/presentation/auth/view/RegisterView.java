/*
 * Marker view for the registration screen, adding nothing to BaseView.
 */
package com.welronex.mobile.android.presentation.auth.view;

import com.welronex.mobile.android.presentation.base.view.BaseView;

public interface RegisterView extends BaseView {
}
