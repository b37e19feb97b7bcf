/*
 * Binds a LeadsListViewHolder in two phases. The first phase makes eleven required view lookups
 * under source. The second reads two colors and one string through the source view's context.
 * unbind clears the view fields and the target reference, and a second call throws
 * IllegalStateException.
 */
package com.welronex.mobile.android.presentation.lead.holder;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class LeadsListViewHolder_ViewBinding implements Unbinder {
  private LeadsListViewHolder target;

  @UiThread
  public LeadsListViewHolder_ViewBinding(LeadsListViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, naming the quoted field, if the id is
    // missing under source or the view is not of the given class.
    target.leadsRecyclerView = Utils.findRequiredViewAsType(source, R.id.lead_recycler, "field 'leadsRecyclerView'", RecyclerView.class);
    target.toolbarByDate = Utils.findRequiredViewAsType(source, R.id.toolbarLeadsByDate, "field 'toolbarByDate'", Button.class);
    target.toolbarNearMe = Utils.findRequiredViewAsType(source, R.id.toolbarLeadsNearMe, "field 'toolbarNearMe'", Button.class);
    target.toolbarLeadsSend = Utils.findRequiredViewAsType(source, R.id.toolbarLeadsListSend, "field 'toolbarLeadsSend'", TextView.class);
    target.toolbarLeadListTitle = Utils.findRequiredViewAsType(source, R.id.toolbarLeadListTitle, "field 'toolbarLeadListTitle'", TextView.class);
    target.toolbarMap = Utils.findRequiredViewAsType(source, R.id.toolbarLeadsMap, "field 'toolbarMap'", Button.class);
    target.toolbarView = Utils.findRequiredViewAsType(source, R.id.toolbarLeadsViewButton, "field 'toolbarView'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.lead_search_view, "field 'search'", SearchView.class);
    target.noLeadsFound = Utils.findRequiredViewAsType(source, R.id.lead_no_leads_text, "field 'noLeadsFound'", TextView.class);
    target.locationError = Utils.findRequiredViewAsType(source, R.id.lead_location_error, "field 'locationError'", LinearLayout.class);
    target.permissionErrorLayout = Utils.findRequiredViewAsType(source, R.id.lead_permission_error, "field 'permissionErrorLayout'", LinearLayout.class);
    // Resources come from the source view's context, so that context's configuration and theme
    // decide which color and string variants are returned.
    android.content.Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor returns the resolved ARGB int, and it also works on platform versions
    // that predate Context.getColor.
    target.colorBlue = ContextCompat.getColor(context, R.color.color_blue);
    target.colorWhite = ContextCompat.getColor(context, R.color.color_white);
    target.views = res.getString(R.string.views);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeadsListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared. colorBlue, colorWhite and views keep the values bound in
    // the constructor.
    target.leadsRecyclerView = null;
    target.toolbarByDate = null;
    target.toolbarNearMe = null;
    target.toolbarLeadsSend = null;
    target.toolbarLeadListTitle = null;
    target.toolbarMap = null;
    target.toolbarView = null;
    target.search = null;
    target.noLeadsFound = null;
    target.locationError = null;
    target.permissionErrorLayout = null;
  }
}
