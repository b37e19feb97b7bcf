/*
 * Keeps two ViewsModel objects, one for opportunities and one for the opportunities map, in static
 * fields. The fields are reached through a lazily created shared instance.
 */
package com.welronex.mobile.android.data.model.opportunitites;

public class OpportunityViewsInstance {

    private static volatile OpportunityViewsInstance opportunityViewsInstance;

    /**
     * These fields are static, so a value set through any instance is seen through every other
     * one.
     */
    private static volatile ViewsModel viewsModel;
    private static volatile ViewsModel opportunitiesMapViewsModel;

    /**
     * Creates the instance when none is stored yet and otherwise returns the stored one.
     */
    public static OpportunityViewsInstance getInstance() {
        if (opportunityViewsInstance == null)
            opportunityViewsInstance = new OpportunityViewsInstance();

        return opportunityViewsInstance;
    }

    public ViewsModel getOpportunitiesViewsModel() {
        return viewsModel;
    }

    public void setOpportunitiesViewsModel(ViewsModel viewsModel) {
        OpportunityViewsInstance.viewsModel = viewsModel;
    }

    public ViewsModel getOpportunitiesMapViewsModel() {
        return opportunitiesMapViewsModel;
    }

    public void setOpportunitiesMapViewsModel(ViewsModel opportunitiesMapViewsModel) {
        OpportunityViewsInstance.opportunitiesMapViewsModel = opportunitiesMapViewsModel;
    }
}
