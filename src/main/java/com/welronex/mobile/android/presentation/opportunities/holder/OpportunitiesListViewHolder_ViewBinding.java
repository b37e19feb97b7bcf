/*
 * Fills the nine view fields of OpportunitiesListViewHolder from a root view by id and type, and
 * resolves two colours through that view's context. Unbind sets the view fields back to null but
 * leaves the colour ints as they are. The binder keeps the holder in target between the two calls,
 * so unbind succeeds only once.
 */
package com.welronex.mobile.android.presentation.opportunities.holder;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class OpportunitiesListViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind; a null value is what makes a second
   * unbind throw.
   */
  private OpportunitiesListViewHolder target;

  @UiThread
  public OpportunitiesListViewHolder_ViewBinding(OpportunitiesListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field description if the id is missing under source or
    // the view has another class. The two colours below are only resolved once all nine lookups
    // succeed.
    target.toolbarOpportunitiesListFilter = Utils.findRequiredViewAsType(source, R.id.toolbarOpportunitiesListFilter, "field 'toolbarOpportunitiesListFilter'", ImageView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.toolbarOpportunitiesListViews = Utils.findRequiredViewAsType(source, R.id.toolbarOpportunitiesListViews, "field 'toolbarOpportunitiesListViews'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.opportunities_list_fragment_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarOpportunitiesListTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbarOpportunitiesList = Utils.findRequiredViewAsType(source, R.id.toolbarOpportunitiesList, "field 'toolbarOpportunitiesList'", Button.class);
    target.toolbarOpportunitiesMap = Utils.findRequiredViewAsType(source, R.id.toolbarOpportunitiesMap, "field 'toolbarOpportunitiesMap'", Button.class);
    target.opportunitiesListFragmentEmptyList = Utils.findRequiredViewAsType(source, R.id.opportunities_list_fragment_empty_list, "field 'opportunitiesListFragmentEmptyList'", LinearLayout.class);
    target.opportunitySearchView = Utils.findRequiredViewAsType(source, R.id.opportunities_search_view, "field 'opportunitySearchView'", SearchView.class);
    // The colours are resolved against the root view's context at bind time, so they match the
    // theme and configuration in effect then. A later change does not update them until a new
    // binder runs.
    Context context = source.getContext();
    target.colorBlue = ContextCompat.getColor(context, R.color.color_blue);
    target.colorWhite = ContextCompat.getColor(context, R.color.color_white);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpportunitiesListViewHolder target = this.target;
    // A double unbind is reported as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // colorBlue and colorWhite are not cleared: as primitives they hold no reference to the
    // layout, so they keep their resolved values after unbind.
    target.toolbarOpportunitiesListFilter = null;
    target.imgBack = null;
    target.toolbarOpportunitiesListViews = null;
    target.recyclerView = null;
    target.toolbarTitle = null;
    target.toolbarOpportunitiesList = null;
    target.toolbarOpportunitiesMap = null;
    target.opportunitiesListFragmentEmptyList = null;
    target.opportunitySearchView = null;
  }
}
