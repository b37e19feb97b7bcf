/*
 * Empty marker view contract for the web fragment screen, inheriting everything from BaseView.
 */
package com.welronex.mobile.android.presentation.web.view;

import com.welronex.mobile.android.presentation.base.view.BaseView;

public interface WebFragmentView extends BaseView {

}
