/*
 * Request body carrying two boolean flags that are fixed at construction and can be changed later
 * through setters; it implements BaseRequest with no status.
 */
package com.welronex.mobile.android.data.model.leads;

import com.welronex.mobile.android.network.api.BaseRequest;

public class AddLeadCheckRequestBodyModel implements BaseRequest {

    private boolean value;
    private boolean editDisabled;

    /**
     * The only constructor, so both flags must be given; primitives mean neither can be null.
     */
    public AddLeadCheckRequestBodyModel(boolean value, boolean editDisabled) {
        this.value = value;
        this.editDisabled = editDisabled;
    }

    public boolean isValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }

    public boolean isEditDisabled() {
        return editDisabled;
    }

    public void setEditDisabled(boolean editDisabled) {
        this.editDisabled = editDisabled;
    }

    /**
     * Constant null; the flags play no part in it.
     */
    @Override
    public String getStatus() {
        return null;
    }
}
