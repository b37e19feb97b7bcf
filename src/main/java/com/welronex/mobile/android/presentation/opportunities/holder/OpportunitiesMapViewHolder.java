/*
 * Holds the widgets of the opportunities map screen: a search view, a Google Maps MapView,
 * location and direction images, toolbar images and a views label, and an address field.
 * OpportunitiesMapViewHolder_ViewBinding assigns each field by id and type and later sets it to
 * null. The fields are null outside that window.
 */
package com.welronex.mobile.android.presentation.opportunities.holder;

import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.gms.maps.MapView;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class OpportunitiesMapViewHolder extends BaseViewHolder {

    @BindView(R.id.opportunities_map_search_view)
    public SearchView opportunitiesMapSearchView;

    /**
     * The binder only stores this reference. The map's own lifecycle calls are not made anywhere
     * here.
     */
    @BindView(R.id.opportunities_map_view)
    public MapView opportunitiesMapView;

    @BindView(R.id.opportunities_map_location)
    public ImageView opportunitiesMapLocation;

    @BindView(R.id.opportunities_map_direction)
    public ImageView opportunitiesMapDirection;

    @BindView(R.id.toolbar_opportunities_map_back)
    public ImageView toolbarOpportunitiesMapBack;

    @BindView(R.id.toolbar_opportunities_map_views_button)
    public TextView toolbarOpportunitiesMapViewsButton;

    @BindView(R.id.toolbar_opportunities_map_list)
    public ImageView toolbarOpportunitiesMapList;

    @BindView(R.id.opportunities_map_address)
    public EditText opportunitiesMapAddress;

    /**
     * Only passes the root view on; the fields are filled by the binder, not here.
     */
    public OpportunitiesMapViewHolder(View view) {
        super(view);
    }

}
