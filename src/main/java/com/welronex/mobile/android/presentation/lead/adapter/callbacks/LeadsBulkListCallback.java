/*
 * Callback that reports an id string with its new boolean selection state.
 */
package com.welronex.mobile.android.presentation.lead.adapter.callbacks;

public interface LeadsBulkListCallback {

    void select(String id, boolean selected);
}
