/*
 * View contract for the More screen that adds nothing beyond BaseView.
 */
package com.welronex.mobile.android.presentation.more.view;

import com.welronex.mobile.android.presentation.base.view.BaseView;

public interface MoreView extends BaseView {

}
