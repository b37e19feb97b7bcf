/*
 * Adds no methods to BaseView; it only gives this screen its own view type.
 */
package com.welronex.mobile.android.presentation.settings.view;

import com.welronex.mobile.android.presentation.base.view.BaseView;

public interface CallerIdView extends BaseView {
}
