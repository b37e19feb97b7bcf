/*
 * Fills a LeadsMapViewHolder with four required views found under source and with the views string
 * from its context's resources. On unbind it clears the views and the target reference. A missing
 * id or a wrong widget class throws IllegalStateException during construction, and unbinding twice
 * also throws.
 */
package com.welronex.mobile.android.presentation.lead.holder;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.welronex.mobile.android.R;

public class LeadsMapViewHolder_ViewBinding implements Unbinder {
  private LeadsMapViewHolder target;

  @UiThread
  public LeadsMapViewHolder_ViewBinding(LeadsMapViewHolder target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.lead_map_view, "field 'mapView'", MapView.class);
    target.toolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar_leads_map_views_button, "field 'toolbarView'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.lead_map_search_view, "field 'searchView'", SearchView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.lead_map_address, "field 'address'", EditText.class);
    // Resources are read only after every lookup succeeds, so a failed lookup leaves the views
    // string unset.
    android.content.Context context = source.getContext();
    Resources res = context.getResources();
    target.views = res.getString(R.string.views);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeadsMapViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The views string is left as bound; only the widget references are released.
    target.mapView = null;
    target.toolbarView = null;
    target.searchView = null;
    target.address = null;
  }
}
