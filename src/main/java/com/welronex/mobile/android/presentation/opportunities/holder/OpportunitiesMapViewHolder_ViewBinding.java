/*
 * Fills the eight view fields of OpportunitiesMapViewHolder by id and type from a root view, and
 * sets them all back to null on unbind. The binder keeps the holder in target from construction
 * until unbind, so unbind succeeds only once. Every id must resolve under source to a view of the
 * stated class, including the MapView, or the constructor throws.
 */
package com.welronex.mobile.android.presentation.opportunities.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.welronex.mobile.android.R;

public class OpportunitiesMapViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind.
     */
    private OpportunitiesMapViewHolder target;

    @UiThread
    public OpportunitiesMapViewHolder_ViewBinding(OpportunitiesMapViewHolder target, View source) {
        this.target = target;

        // A missing id or a wrongly typed view throws an exception naming the field, and fields
        // assigned earlier stay set on the holder.
        target.opportunitiesMapSearchView = Utils.findRequiredViewAsType(source, R.id.opportunities_map_search_view, "field 'opportunitiesMapSearchView'", SearchView.class);
        // Requires the view under this id to be a Google Maps MapView; an ordinary placeholder
        // view there fails the type check.
        target.opportunitiesMapView = Utils.findRequiredViewAsType(source, R.id.opportunities_map_view, "field 'opportunitiesMapView'", MapView.class);
        target.opportunitiesMapLocation = Utils.findRequiredViewAsType(source, R.id.opportunities_map_location, "field 'opportunitiesMapLocation'", ImageView.class);
        target.opportunitiesMapDirection = Utils.findRequiredViewAsType(source, R.id.opportunities_map_direction, "field 'opportunitiesMapDirection'", ImageView.class);
        target.toolbarOpportunitiesMapBack = Utils.findRequiredViewAsType(source, R.id.toolbar_opportunities_map_back, "field 'toolbarOpportunitiesMapBack'", ImageView.class);
        target.toolbarOpportunitiesMapViewsButton = Utils.findRequiredViewAsType(source, R.id.toolbar_opportunities_map_views_button, "field 'toolbarOpportunitiesMapViewsButton'", TextView.class);
        target.toolbarOpportunitiesMapList = Utils.findRequiredViewAsType(source, R.id.toolbar_opportunities_map_list, "field 'toolbarOpportunitiesMapList'", ImageView.class);
        target.opportunitiesMapAddress = Utils.findRequiredViewAsType(source, R.id.opportunities_map_address, "field 'opportunitiesMapAddress'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OpportunitiesMapViewHolder target = this.target;
        // Throws on a second call, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind the holder keeps no reference to the map or any other bound view.
        target.opportunitiesMapSearchView = null;
        target.opportunitiesMapView = null;
        target.opportunitiesMapLocation = null;
        target.opportunitiesMapDirection = null;
        target.toolbarOpportunitiesMapBack = null;
        target.toolbarOpportunitiesMapViewsButton = null;
        target.toolbarOpportunitiesMapList = null;
        target.opportunitiesMapAddress = null;
    }
}
