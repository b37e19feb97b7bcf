/*
 * Holds a routing result: a status string and a list of routes made of RowsModel entries, and it
 * implements BaseRequest.
 */
package com.welronex.mobile.android.data.model.map;

import com.welronex.mobile.android.network.api.BaseRequest;

import java.util.List;

public class DestinationApiModel implements BaseRequest {

    /**
     * Read through getRouteStatus, not getStatus, which always returns null.
     */
    private String status;
    private List<RowsModel> routes = null;

    public String getRouteStatus() {
        return status;
    }

    public void setRouteStatus(String status) {
        this.status = status;
    }

    public List<RowsModel> getRoutes() {
        return routes;
    }

    /**
     * Stores the given list itself, so later changes to it by the caller show through getRoutes.
     */
    public void setRoutes(List<RowsModel> elements) {
        this.routes = elements;
    }

    @Override
    public String getStatus() {
        return null;
    }
}
