/*
 * Marker view type for bulk email; it adds nothing to BaseView.
 */
package com.welronex.mobile.android.presentation.email.view;

import com.welronex.mobile.android.presentation.base.view.BaseView;

public interface BulkEmailView extends BaseView {
}
