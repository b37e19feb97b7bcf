package com.welronex.mobile.android.activities.presentation.view;

import com.welronex.mobile.android.presentation.base.view.BaseView;

/**
 * The first-start settings screen; only the BaseView contract applies.
 */
public interface SettingsView extends BaseView {
}
