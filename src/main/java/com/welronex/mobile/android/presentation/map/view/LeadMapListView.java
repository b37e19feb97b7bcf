/*
 * Lead map list view; it adds nothing beyond CallerView.
 */
package com.welronex.mobile.android.presentation.map.view;

import com.welronex.mobile.android.presentation.caller.view.CallerView;

public interface LeadMapListView extends CallerView  {
}
