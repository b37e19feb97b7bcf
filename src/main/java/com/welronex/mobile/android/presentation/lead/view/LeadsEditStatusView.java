/*
 * Declares no methods of its own beyond BaseView.
 */
package com.welronex.mobile.android.presentation.lead.view;

import com.welronex.mobile.android.presentation.base.view.BaseView;

public interface LeadsEditStatusView extends BaseView {

}
