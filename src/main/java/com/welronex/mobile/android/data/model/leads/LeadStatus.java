/*
 * Read-only view of one lead status: a name, sort position, organisation number and two flags. No
 * constructor or setter assigns the fields, so a plain new LeadStatus() reports false, 0 and null.
 */
package com.welronex.mobile.android.data.model.leads;

import com.welronex.mobile.android.network.api.BaseRequest;

public class LeadStatus implements BaseRequest {

    private boolean converted;
    private boolean deflt;
    private String extOrganizationNo;
    private int sortOrder;
    private String statusName;

    public boolean isConverted() {
        return converted;
    }

    public boolean isDeflt() {
        return deflt;
    }

    public String getExtOrganizationNo() {
        return extOrganizationNo;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getStatusName() {
        return statusName;
    }

    /**
     * Returns null; it is unrelated to statusName.
     */
    @Override
    public String getStatus() {
        return null;
    }
}
