/*
 * View contract for a web screen: closing its activity, plus the BaseView HUD calls redeclared.
 */
package com.welronex.mobile.android.presentation.web.view;

import com.welronex.mobile.android.presentation.base.view.BaseView;

public interface WebViewView extends BaseView {

    void closeActivity();

    @Override
    void startHud();

    @Override
    void stopHud();

}
