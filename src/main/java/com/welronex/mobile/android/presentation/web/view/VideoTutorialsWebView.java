/*
 * Marker view contract for the video tutorials screen; adds nothing beyond BaseView.
 */
package com.welronex.mobile.android.presentation.web.view;

import com.welronex.mobile.android.presentation.base.view.BaseView;

public interface VideoTutorialsWebView extends BaseView {
}
