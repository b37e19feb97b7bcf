/*
 * Holds the views of the leads map screen: a Google Maps MapView, a toolbar label, a search view
 * and an address field, plus the views string from resources. LeadsMapViewHolder_ViewBinding fills
 * these fields, and its unbind resets the four views but not the string.
 */
package com.welronex.mobile.android.presentation.lead.holder;

import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.google.android.gms.maps.MapView;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class LeadsMapViewHolder extends BaseViewHolder {

  @BindView(R.id.lead_map_view) public MapView mapView;
  @BindView(R.id.toolbar_leads_map_views_button) public TextView toolbarView;
  @BindString(R.string.views) public String views;
  @BindView(R.id.lead_map_search_view) public SearchView searchView;
  @BindView(R.id.lead_map_address) public EditText address;

  public LeadsMapViewHolder(View view) {
    super(view);
  }
}
