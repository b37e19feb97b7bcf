/*
 * Links HomeViewHolder's 29 public fields to the views of a home item and releases them again. The
 * constructor keeps the holder, then looks up each id in the source view in declaration order and
 * casts it to the field's type. unbind drops the holder reference and sets the same 29 fields to
 * null. A binding serves one holder for one bind and unbind cycle; after unbind it is spent and a
 * second call throws.
 */
package com.welronex.mobile.android.presentation.home.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.welronex.mobile.android.R;

public class HomeViewHolder_ViewBinding implements Unbinder {
  /**
   * This field is non-null from construction until unbind; null afterwards marks the binding as
   * cleared, which unbind checks.
   */
  private HomeViewHolder target;

  /**
   * Marked for the main thread because it reads and stores Android views, which belong to the UI
   * thread.
   */
  @UiThread
  public HomeViewHolder_ViewBinding(HomeViewHolder target, View source) {
    this.target = target;

    // The quoted string is the text a failed lookup reports, so keep it in step with the field
    // name when renaming a field.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.home_search_view, "field 'searchView'", AppCompatTextView.class);
    // Both pie charts and the bar chart are cast to MPAndroidChart classes; if the layout puts a
    // plain view under these ids, the type check fails here with an exception naming the field.
    target.homeFragmentMyOpportunityChart = Utils.findRequiredViewAsType(source, R.id.home_fragment_my_opportunity_chart, "field 'homeFragmentMyOpportunityChart'", PieChart.class);
    target.homeFragmentMyTeamChart = Utils.findRequiredViewAsType(source, R.id.home_fragment_my_team_chart, "field 'homeFragmentMyTeamChart'", PieChart.class);
    target.homeFragmentMyTeamTitle = Utils.findRequiredViewAsType(source, R.id.home_fragment_my_team_title, "field 'homeFragmentMyTeamTitle'", TextView.class);
    target.homeFragmentMyTeamDesc = Utils.findRequiredViewAsType(source, R.id.home_fragment_my_team_desc, "field 'homeFragmentMyTeamDesc'", TextView.class);
    // The RecyclerView type is checked too, so each legend list in the layout must be a
    // RecyclerView or a subclass of it.
    target.recyclerLegendMyTeam = Utils.findRequiredViewAsType(source, R.id.recyclerLegendMyTeam, "field 'recyclerLegendMyTeam'", RecyclerView.class);
    target.recyclerLegendMyOpp = Utils.findRequiredViewAsType(source, R.id.recyclerLegendMyOpp, "field 'recyclerLegendMyOpp'", RecyclerView.class);
    target.homeFragmentOpportunityChartEmpty = Utils.findRequiredViewAsType(source, R.id.home_fragment_opportunity_chart_empty, "field 'homeFragmentOpportunityChartEmpty'", TextView.class);
    target.homeFragmentOpportunityPipeline = Utils.findRequiredViewAsType(source, R.id.home_fragment_opportunity_pipeline, "field 'homeFragmentOpportunityPipeline'", RelativeLayout.class);
    target.homeFragmentMyTeamPipeline = Utils.findRequiredViewAsType(source, R.id.home_fragment_my_team_pipeline, "field 'homeFragmentMyTeamPipeline'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.toolbar_home_fragment_left_icon, "field 'img'", ImageView.class);
    target.homeFragmentMyTeamProspects = Utils.findRequiredViewAsType(source, R.id.home_fragment_my_team_prospects, "field 'homeFragmentMyTeamProspects'", RelativeLayout.class);
    target.homeFragmentMyTeamOpportunities = Utils.findRequiredViewAsType(source, R.id.home_fragment_my_team_opportunities, "field 'homeFragmentMyTeamOpportunities'", RelativeLayout.class);
    target.homeFragmentNearMeHeader = Utils.findRequiredViewAsType(source, R.id.home_fragment_near_me_header, "field 'homeFragmentNearMeHeader'", LinearLayout.class);
    target.homeFragmentNearMeBusinesses = Utils.findRequiredViewAsType(source, R.id.home_fragment_near_me_businesses, "field 'homeFragmentNearMeBusinesses'", RelativeLayout.class);
    target.homeFragmentMyTasksHeader = Utils.findRequiredViewAsType(source, R.id.home_fragment_my_tasks_header, "field 'homeFragmentMyTasksHeader'", LinearLayout.class);
    target.homeFragmentMyTask = Utils.findRequiredViewAsType(source, R.id.home_fragment_my_task, "field 'homeFragmentMyTask'", TextView.class);
    target.homeFragmentMyTasksContent = Utils.findRequiredViewAsType(source, R.id.home_fragment_my_task_content, "field 'homeFragmentMyTasksContent'", RelativeLayout.class);
    target.homeFragmentMyTasksContainer = Utils.findRequiredViewAsType(source, R.id.home_fragment_my_tasks_container, "field 'homeFragmentMyTasksContainer'", RelativeLayout.class);
    target.homeFragmentMyMapsHeader = Utils.findRequiredViewAsType(source, R.id.home_fragment_my_maps_header, "field 'homeFragmentMyMapsHeader'", LinearLayout.class);
    // Lookups run top to bottom and stop at the first failure. If home_fragment_bar were missing,
    // the twenty fields above would already be set on target, while this one and the eight below
    // would stay null.
    target.homeFragmentBar = Utils.findRequiredViewAsType(source, R.id.home_fragment_bar, "field 'homeFragmentBar'", HorizontalBarChart.class);
    target.homeFragmentMyMapsProspects = Utils.findRequiredViewAsType(source, R.id.home_fragment_my_maps_prospects, "field 'homeFragmentMyMapsProspects'", RelativeLayout.class);
    target.homeFragmentMyMapsAccounts = Utils.findRequiredViewAsType(source, R.id.home_fragment_my_maps_accounts, "field 'homeFragmentMyMapsAccounts'", RelativeLayout.class);
    target.homeFragmentMyMapsOpportunities = Utils.findRequiredViewAsType(source, R.id.home_fragment_my_maps_opportunities, "field 'homeFragmentMyMapsOpportunities'", RelativeLayout.class);
    target.homeFragmentMyOpportunitiesHeader = Utils.findRequiredViewAsType(source, R.id.home_fragment_my_opportunities_header, "field 'homeFragmentMyOpportunitiesHeader'", LinearLayout.class);
    target.homeFragmentOpportunities = Utils.findRequiredViewAsType(source, R.id.home_fragment_opportunities, "field 'homeFragmentOpportunities'", TextView.class);
    target.homeFragmentAccounts = Utils.findRequiredViewAsType(source, R.id.home_fragment_accounts, "field 'homeFragmentAccounts'", TextView.class);
    target.homeFragmentLeads = Utils.findRequiredViewAsType(source, R.id.home_fragment_leads, "field 'homeFragmentLeads'", TextView.class);
    // This is the last of the 29 lookups; a new @BindView field in HomeViewHolder needs its own
    // line here and a matching null in unbind.
    target.toolbarHomeNotificationsCount = Utils.findRequiredViewAsType(source, R.id.toolbar_home_notifications_count, "field 'toolbarHomeNotificationsCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local because it is cleared below, before the holder's views are
    // nulled through this local.
    HomeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means this binding no longer keeps the holder reachable, and
    // any later unbind hits the throw above.
    this.target = null;

    // Setting each view field to null stops the holder from keeping the item's views, and their
    // context, alive after unbind; the list follows the constructor's order.
    target.searchView = null;
    target.homeFragmentMyOpportunityChart = null;
    target.homeFragmentMyTeamChart = null;
    target.homeFragmentMyTeamTitle = null;
    target.homeFragmentMyTeamDesc = null;
    target.recyclerLegendMyTeam = null;
    target.recyclerLegendMyOpp = null;
    target.homeFragmentOpportunityChartEmpty = null;
    target.homeFragmentOpportunityPipeline = null;
    target.homeFragmentMyTeamPipeline = null;
    target.img = null;
    target.homeFragmentMyTeamProspects = null;
    target.homeFragmentMyTeamOpportunities = null;
    target.homeFragmentNearMeHeader = null;
    target.homeFragmentNearMeBusinesses = null;
    target.homeFragmentMyTasksHeader = null;
    target.homeFragmentMyTask = null;
    target.homeFragmentMyTasksContent = null;
    target.homeFragmentMyTasksContainer = null;
    target.homeFragmentMyMapsHeader = null;
    target.homeFragmentBar = null;
    target.homeFragmentMyMapsProspects = null;
    target.homeFragmentMyMapsAccounts = null;
    target.homeFragmentMyMapsOpportunities = null;
    target.homeFragmentMyOpportunitiesHeader = null;
    target.homeFragmentOpportunities = null;
    target.homeFragmentAccounts = null;
    target.homeFragmentLeads = null;
    target.toolbarHomeNotificationsCount = null;
  }
}
