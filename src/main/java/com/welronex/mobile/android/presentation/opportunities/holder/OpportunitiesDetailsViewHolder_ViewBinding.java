/*
 * Wires an OpportunitiesDetailsViewHolder to a view tree that is already inflated. The constructor
 * looks up each widget by resource id, checks it against the declared class and stores it in a
 * field of the holder, then fills two string fields from the app's resources. unbind reverses the
 * view wiring by nulling each view field and dropping the holder reference, so those views stop
 * being reachable through the holder. The constructor must finish before the holder's fields are
 * read, and unbind can succeed only once per binding object, because a second call throws. Both
 * methods are marked for the UI thread.
 */
package com.welronex.mobile.android.presentation.opportunities.holder;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.maps.MapView;
import com.welronex.mobile.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ButterKnife's Unbinder, so whoever keeps this object can later release the holder's
 * view references with one unbind call.
 */
public class OpportunitiesDetailsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled: set first in the constructor and nulled by unbind, so a null value here
   * means the binding was already cleared, which is how unbind detects a repeated call.
   */
  private OpportunitiesDetailsViewHolder target;

  /**
   * source must be the view, or an ancestor of every view, carrying the ids below, since each
   * lookup searches only source and its descendants. If an id is missing, or the found view is not
   * an instance of the requested class, findRequiredViewAsType throws IllegalStateException with
   * the description text in its message. A layout edit that drops or retypes one of these views
   * therefore fails at bind time rather than later as a null or a bad cast.
   */
  @UiThread
  public OpportunitiesDetailsViewHolder_ViewBinding(OpportunitiesDetailsViewHolder target,
      View source) {
    // Stored before the lookups. If a lookup below throws, no binding object reaches the caller,
    // and the fields assigned up to that point remain set on the holder.
    this.target = target;

    // Every lookup takes the same three inputs: the layout id, a description used only in the
    // failure message, and the expected class. The description should name the field written on
    // that line so an error points at the right member.
    target.opportunitiesDetailsContainer = Utils.findRequiredViewAsType(source, R.id.opportunities_details_container, "field 'opportunitiesDetailsContainer'", NestedScrollView.class);
    // A few ids use the opportunities_detail_ prefix while most use opportunities_details_. The
    // lookup uses the id exactly as written, whatever the field is called.
    target.opportunityDetailsDistanceContainer = Utils.findRequiredViewAsType(source, R.id.opportunities_detail_distance_container, "field 'opportunityDetailsDistanceContainer'", LinearLayout.class);
    target.opportunityDetailsDistance = Utils.findRequiredViewAsType(source, R.id.opportunities_detail_distance, "field 'opportunityDetailsDistance'", TextView.class);
    target.opportunitiesDetailsHeaderTitle = Utils.findRequiredViewAsType(source, R.id.opportunities_details_header_title, "field 'opportunitiesDetailsHeaderTitle'", TextView.class);
    target.opportunitiesDetailsStage = Utils.findRequiredViewAsType(source, R.id.opportunities_details_stage, "field 'opportunitiesDetailsStage'", TextView.class);
    target.opportunitiesDetailsNextSteps = Utils.findRequiredViewAsType(source, R.id.opportunities_details_next_steps, "field 'opportunitiesDetailsNextSteps'", TextView.class);
    target.opportunitiesDetailsAmount = Utils.findRequiredViewAsType(source, R.id.opportunities_details_amount, "field 'opportunitiesDetailsAmount'", TextView.class);
    target.opportunitiesDetailsCloseDate = Utils.findRequiredViewAsType(source, R.id.opportunities_details_close_date, "field 'opportunitiesDetailsCloseDate'", TextView.class);
    target.opportunitiesDetailsForecastCategory = Utils.findRequiredViewAsType(source, R.id.opportunities_details_forecast_category, "field 'opportunitiesDetailsForecastCategory'", TextView.class);
    // Requested as CircleImageView, an ImageView subclass from the circleimageview library. The
    // layout must declare that class, or a subclass of it, at this id, because a plain ImageView
    // there fails the type check.
    target.opportunitiesDetailsContactIcon = Utils.findRequiredViewAsType(source, R.id.opportunities_details_contact_icon, "field 'opportunitiesDetailsContactIcon'", CircleImageView.class);
    target.opportunitiesDetailsContactContainer = Utils.findRequiredViewAsType(source, R.id.opportunities_details_contact_container, "field 'opportunitiesDetailsContactContainer'", RelativeLayout.class);
    target.opportunitiesDetailsContactName = Utils.findRequiredViewAsType(source, R.id.opportunities_details_contact_name, "field 'opportunitiesDetailsContactName'", TextView.class);
    target.opportunitiesDetailsContactEmail = Utils.findRequiredViewAsType(source, R.id.opportunities_details_contact_email, "field 'opportunitiesDetailsContactEmail'", TextView.class);
    target.opportunitiesDetailsContactNumber = Utils.findRequiredViewAsType(source, R.id.opportunities_details_contact_number, "field 'opportunitiesDetailsContactNumber'", TextView.class);
    // The id here (related_activities_content) and the field name differ. The id decides which
    // view is found, so search the layout by id when tracing this field.
    target.opportunityDetailsRelatedActivitiesContactsContainer = Utils.findRequiredViewAsType(source, R.id.opportunities_details_related_activities_content, "field 'opportunityDetailsRelatedActivitiesContactsContainer'", RelativeLayout.class);
    target.opportunitiesDetailsCallIcon = Utils.findRequiredViewAsType(source, R.id.opportunities_details_call_icon, "field 'opportunitiesDetailsCallIcon'", ImageView.class);
    target.opportunitiesDetailsChatIcon = Utils.findRequiredViewAsType(source, R.id.opportunities_details_chat_icon, "field 'opportunitiesDetailsChatIcon'", ImageView.class);
    target.opportunitiesDetailsMassageIcon = Utils.findRequiredViewAsType(source, R.id.opportunities_details_massage_icon, "field 'opportunitiesDetailsMassageIcon'", ImageView.class);
    target.opportunitiesDetailsAccountName = Utils.findRequiredViewAsType(source, R.id.opportunities_details_account_name, "field 'opportunitiesDetailsAccountName'", TextView.class);
    target.opportunutyDetailsAccountEmpty = Utils.findRequiredViewAsType(source, R.id.opportunities_details_account_empty, "field 'opportunutyDetailsAccountEmpty'", TextView.class);
    target.opportunitiesDetailsAccountStatus = Utils.findRequiredViewAsType(source, R.id.opportunities_details_account_status, "field 'opportunitiesDetailsAccountStatus'", TextView.class);
    target.opportunitiesDetailsAccountMoney = Utils.findRequiredViewAsType(source, R.id.opportunities_details_account_money, "field 'opportunitiesDetailsAccountMoney'", TextView.class);
    target.opportunityDetailsAccountHeader = Utils.findRequiredViewAsType(source, R.id.opportunities_details_account_header, "field 'opportunityDetailsAccountHeader'", TextView.class);
    target.opportunitiesDetailsAccount = Utils.findRequiredViewAsType(source, R.id.opportunities_details_account, "field 'opportunitiesDetailsAccount'", TextView.class);
    target.opportunitiesDetailsAccountIcon = Utils.findRequiredViewAsType(source, R.id.opportunities_details_account_icon, "field 'opportunitiesDetailsAccountIcon'", ImageView.class);
    target.opportunitiesDetailsAccountContainer = Utils.findRequiredViewAsType(source, R.id.opportunities_details_account_container, "field 'opportunitiesDetailsAccountContainer'", RelativeLayout.class);
    target.opportunitiesDetailsAccountContent = Utils.findRequiredViewAsType(source, R.id.opportunities_details_account_content, "field 'opportunitiesDetailsAccountContent'", RelativeLayout.class);
    target.opportunitiesDetailsRelatedTasks = Utils.findRequiredViewAsType(source, R.id.opportunities_details_related_activities_tasks, "field 'opportunitiesDetailsRelatedTasks'", RelativeLayout.class);
    target.opportunitiesDetailsRelatedEmails = Utils.findRequiredViewAsType(source, R.id.opportunities_details_related_activities_emails, "field 'opportunitiesDetailsRelatedEmails'", RelativeLayout.class);
    target.opportunitiesDetailsRelatedMeetings = Utils.findRequiredViewAsType(source, R.id.opportunities_details_related_activities_meetings, "field 'opportunitiesDetailsRelatedMeetings'", RelativeLayout.class);
    target.opportunitiesDetailsRelatedActivitiesIcon = Utils.findRequiredViewAsType(source, R.id.opportunities_details_related_activities_icon, "field 'opportunitiesDetailsRelatedActivitiesIcon'", ImageView.class);
    target.opportunitiesDetailsRelatedActivitiesNumber = Utils.findRequiredViewAsType(source, R.id.opportunities_details_related_activities_number, "field 'opportunitiesDetailsRelatedActivitiesNumber'", TextView.class);
    target.opportunitiesDetailsRelatedActivitiesTasksNumber = Utils.findRequiredViewAsType(source, R.id.opportunities_details_related_activities_tasks_number, "field 'opportunitiesDetailsRelatedActivitiesTasksNumber'", TextView.class);
    target.opportunitiesDetailsRelatedActivitiesEmailsNumber = Utils.findRequiredViewAsType(source, R.id.opportunities_details_related_activities_emails_number, "field 'opportunitiesDetailsRelatedActivitiesEmailsNumber'", TextView.class);
    target.opportunitiesDetailsRelatedActivitiesMeetingsNumber = Utils.findRequiredViewAsType(source, R.id.opportunities_details_related_activities_meetings_number, "field 'opportunitiesDetailsRelatedActivitiesMeetingsNumber'", TextView.class);
    target.opportunitiesDetailsRelatedActivitiesContainer = Utils.findRequiredViewAsType(source, R.id.opportunities_details_related_activities_container, "field 'opportunitiesDetailsRelatedActivitiesContainer'", LinearLayout.class);
    target.opportunitiesDetailsActivitiesContainer = Utils.findRequiredViewAsType(source, R.id.opportunities_details_activities_container, "field 'opportunitiesDetailsActivitiesContainer'", RelativeLayout.class);
    target.opportunitiesDetailsFollowUpContainer = Utils.findRequiredViewAsType(source, R.id.opportunities_details_follow_up_container, "field 'opportunitiesDetailsFollowUpContainer'", RelativeLayout.class);
    target.opportunitiesDetailsEventsContainer = Utils.findRequiredViewAsType(source, R.id.opportunities_details_events_container, "field 'opportunitiesDetailsEventsContainer'", RelativeLayout.class);
    target.opportunitiesDetailsOwnerIcon = Utils.findRequiredViewAsType(source, R.id.opportunities_details_owner_icon, "field 'opportunitiesDetailsOwnerIcon'", ImageView.class);
    target.opportunitiesDetailsOwnerName = Utils.findRequiredViewAsType(source, R.id.opportunities_details_owner_name, "field 'opportunitiesDetailsOwnerName'", TextView.class);
    target.opportunitiesDetailsOwnerEmail = Utils.findRequiredViewAsType(source, R.id.opportunities_details_owner_email, "field 'opportunitiesDetailsOwnerEmail'", TextView.class);
    target.opportunitiesDetailsOwnerConnect = Utils.findRequiredViewAsType(source, R.id.opportunities_details_owner_connect, "field 'opportunitiesDetailsOwnerConnect'", Button.class);
    target.opportunitiesDetailsSfdcIcon = Utils.findRequiredViewAsType(source, R.id.opportunities_details_sfdc_icon, "field 'opportunitiesDetailsSfdcIcon'", ImageView.class);
    target.opportunitiesDetailsSfdcTitle = Utils.findRequiredViewAsType(source, R.id.opportunities_details_sfdc_title, "field 'opportunitiesDetailsSfdcTitle'", TextView.class);
    target.opportunitiesDetailsSfdcUrl = Utils.findRequiredViewAsType(source, R.id.opportunities_details_sfdc_url, "field 'opportunitiesDetailsSfdcUrl'", TextView.class);
    target.opportunitiesDetailsSfdcContainer = Utils.findRequiredViewAsType(source, R.id.opportunities_details_sfdc_container, "field 'opportunitiesDetailsSfdcContainer'", LinearLayout.class);
    // Both lists are bound only as RecyclerView references. This binding sets no adapter or layout
    // manager, and a RecyclerView without them displays nothing.
    target.opportunitiesDetailsTasksList = Utils.findRequiredViewAsType(source, R.id.opportunities_details_tasks_list, "field 'opportunitiesDetailsTasksList'", RecyclerView.class);
    target.opportunitiesDetailsEventList = Utils.findRequiredViewAsType(source, R.id.opportunities_details_event_list, "field 'opportunitiesDetailsEventList'", RecyclerView.class);
    // The toolbar ids are searched in the same source tree as the rest, so the toolbar views have
    // to sit inside the view passed in, not in a separate layout.
    target.toolbarOpportunityDetailsArrow = Utils.findRequiredViewAsType(source, R.id.toolbar_opportunity_details_arrow, "field 'toolbarOpportunityDetailsArrow'", ImageView.class);
    target.toolbarOpportunityDetailsEdit = Utils.findRequiredViewAsType(source, R.id.toolbar_opportunity_details_edit, "field 'toolbarOpportunityDetailsEdit'", TextView.class);
    // Only the reference is stored. A MapView draws only after its lifecycle methods such as
    // onCreate and onResume are forwarded to it, and none are called here.
    target.opportunitiesDetailsMap = Utils.findRequiredViewAsType(source, R.id.opportunities_details_map, "field 'opportunitiesDetailsMap'", MapView.class);
    target.opportunitiesDetailsButtonFindParking = Utils.findRequiredViewAsType(source, R.id.opportunities_details_button_find_parking, "field 'opportunitiesDetailsButtonFindParking'", Button.class);
    target.opportunitiesDetailsButtonDirections = Utils.findRequiredViewAsType(source, R.id.opportunities_details_button_directions, "field 'opportunitiesDetailsButtonDirections'", Button.class);
    target.opportunitiesDetailsButtonNearby = Utils.findRequiredViewAsType(source, R.id.opportunities_details_button_nearby, "field 'opportunitiesDetailsButtonNearby'", Button.class);
    target.opportunitiesDetailsMapCintainer = Utils.findRequiredViewAsType(source, R.id.opportunities_details_map_container, "field 'opportunitiesDetailsMapCintainer'", RelativeLayout.class);
    target.opportunityDetailsLocationContainer = Utils.findRequiredViewAsType(source, R.id.opportunities_detail_location_container, "field 'opportunityDetailsLocationContainer'", LinearLayout.class);
    target.opportunityDetailsMapHeader = Utils.findRequiredViewAsType(source, R.id.opportunities_details_map_header, "field 'opportunityDetailsMapHeader'", TextView.class);
    target.opportunitiesDetailsLocation = Utils.findRequiredViewAsType(source, R.id.opportunities_detail_location, "field 'opportunitiesDetailsLocation'", TextView.class);
    target.opportunitiesDetailsPrimaryEmpty = Utils.findRequiredViewAsType(source, R.id.opportunities_details_primary_empty, "field 'opportunitiesDetailsPrimaryEmpty'", TextView.class);
    target.opportunitiesDetailsPrimaryContactContainer = Utils.findRequiredViewAsType(source, R.id.opportunities_details_primary_contact_container, "field 'opportunitiesDetailsPrimaryContactContainer'", RelativeLayout.class);
    target.opportunityDetailsOtherHeader = Utils.findRequiredViewAsType(source, R.id.opportunities_details_other_details_header, "field 'opportunityDetailsOtherHeader'", TextView.class);
    target.opportunityDetailsOther = Utils.findRequiredViewAsType(source, R.id.opportunities_details_other_details, "field 'opportunityDetailsOther'", TextView.class);
    // From here on the ids follow a camelCase scheme unlike the field names; for example,
    // btnEmailTrackingTracked fills btnTrackingTracked. Renaming a field leaves its id unchanged,
    // but the description string should follow the new field name.
    target.btnTrackingTracked = Utils.findRequiredViewAsType(source, R.id.btnEmailTrackingTracked, "field 'btnTrackingTracked'", Button.class);
    target.btnTrackingOpened = Utils.findRequiredViewAsType(source, R.id.btnEmailTrackingOpened, "field 'btnTrackingOpened'", Button.class);
    target.tvTracked = Utils.findRequiredViewAsType(source, R.id.txtEmailTrackingTracked, "field 'tvTracked'", TextView.class);
    target.tvTrackingOpened = Utils.findRequiredViewAsType(source, R.id.txtEmailTrackingOpened, "field 'tvTrackingOpened'", TextView.class);
    target.tvTrackingTrackedLabel = Utils.findRequiredViewAsType(source, R.id.txtEmailTrackingTrackedLable, "field 'tvTrackingTrackedLabel'", TextView.class);
    target.tvTrackingOpenedLabel = Utils.findRequiredViewAsType(source, R.id.txtEmailTrackingOpenedLable, "field 'tvTrackingOpenedLabel'", TextView.class);
    target.emailTrackingContainer = Utils.findRequiredViewAsType(source, R.id.opportunities_detail_email_tracking_container, "field 'emailTrackingContainer'", LinearLayout.class);
    // Expected as the support-library ConstraintLayout class imported above, so the layout must
    // use that same class at this id for the type check to pass.
    target.layoutForecasting = Utils.findRequiredViewAsType(source, R.id.layoutForecasting, "field 'layoutForecasting'", ConstraintLayout.class);
    target.txtForecastingPrice = Utils.findRequiredViewAsType(source, R.id.txtForecastingPrice, "field 'txtForecastingPrice'", TextView.class);
    // Bound as a LineChart from the charting library. Data and styling are not applied in this
    // binding.
    target.chartForecasting = Utils.findRequiredViewAsType(source, R.id.chartForecasting, "field 'chartForecasting'", LineChart.class);
    target.txtToolbar = Utils.findRequiredViewAsType(source, R.id.txtToolbar, "field 'txtToolbar'", TextView.class);

    // Resources come from the view's own Context, so the strings resolve against the
    // configuration, such as locale, that the layout was inflated with.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Both strings are read once at bind time and kept as plain fields. They are not views, and
    // unbind leaves them set.
    target.noInfoFound = res.getString(R.string.no_info_found);
    target.parking = res.getString(R.string.map_parking);
  }

  /**
   * Releases the holder's view references so the views, and the Context they hold, can be
   * collected even if the holder object lives longer. CallSuper requires any overriding subclass
   * to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    OpportunitiesDetailsViewHolder target = this.target;
    // A second call finds target already null and throws, so callers need to make sure they unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping this.target before clearing means this binding no longer references the holder, and
    // any later call is caught by the check above. The local copy is what the following lines
    // clear.
    this.target = null;

    // Nulls every view field the constructor assigned, in the same order. A field added to the
    // constructor must also be added here, or its view stays reachable after unbind.
    target.opportunitiesDetailsContainer = null;
    target.opportunityDetailsDistanceContainer = null;
    target.opportunityDetailsDistance = null;
    target.opportunitiesDetailsHeaderTitle = null;
    target.opportunitiesDetailsStage = null;
    target.opportunitiesDetailsNextSteps = null;
    target.opportunitiesDetailsAmount = null;
    target.opportunitiesDetailsCloseDate = null;
    target.opportunitiesDetailsForecastCategory = null;
    target.opportunitiesDetailsContactIcon = null;
    target.opportunitiesDetailsContactContainer = null;
    target.opportunitiesDetailsContactName = null;
    target.opportunitiesDetailsContactEmail = null;
    target.opportunitiesDetailsContactNumber = null;
    target.opportunityDetailsRelatedActivitiesContactsContainer = null;
    target.opportunitiesDetailsCallIcon = null;
    target.opportunitiesDetailsChatIcon = null;
    target.opportunitiesDetailsMassageIcon = null;
    target.opportunitiesDetailsAccountName = null;
    target.opportunutyDetailsAccountEmpty = null;
    target.opportunitiesDetailsAccountStatus = null;
    target.opportunitiesDetailsAccountMoney = null;
    target.opportunityDetailsAccountHeader = null;
    target.opportunitiesDetailsAccount = null;
    target.opportunitiesDetailsAccountIcon = null;
    target.opportunitiesDetailsAccountContainer = null;
    target.opportunitiesDetailsAccountContent = null;
    target.opportunitiesDetailsRelatedTasks = null;
    target.opportunitiesDetailsRelatedEmails = null;
    target.opportunitiesDetailsRelatedMeetings = null;
    target.opportunitiesDetailsRelatedActivitiesIcon = null;
    target.opportunitiesDetailsRelatedActivitiesNumber = null;
    target.opportunitiesDetailsRelatedActivitiesTasksNumber = null;
    target.opportunitiesDetailsRelatedActivitiesEmailsNumber = null;
    target.opportunitiesDetailsRelatedActivitiesMeetingsNumber = null;
    target.opportunitiesDetailsRelatedActivitiesContainer = null;
    target.opportunitiesDetailsActivitiesContainer = null;
    target.opportunitiesDetailsFollowUpContainer = null;
    target.opportunitiesDetailsEventsContainer = null;
    target.opportunitiesDetailsOwnerIcon = null;
    target.opportunitiesDetailsOwnerName = null;
    target.opportunitiesDetailsOwnerEmail = null;
    target.opportunitiesDetailsOwnerConnect = null;
    target.opportunitiesDetailsSfdcIcon = null;
    target.opportunitiesDetailsSfdcTitle = null;
    target.opportunitiesDetailsSfdcUrl = null;
    target.opportunitiesDetailsSfdcContainer = null;
    target.opportunitiesDetailsTasksList = null;
    target.opportunitiesDetailsEventList = null;
    target.toolbarOpportunityDetailsArrow = null;
    target.toolbarOpportunityDetailsEdit = null;
    // Setting this field to null calls no MapView lifecycle method; it only drops the holder's
    // reference.
    target.opportunitiesDetailsMap = null;
    target.opportunitiesDetailsButtonFindParking = null;
    target.opportunitiesDetailsButtonDirections = null;
    target.opportunitiesDetailsButtonNearby = null;
    target.opportunitiesDetailsMapCintainer = null;
    target.opportunityDetailsLocationContainer = null;
    target.opportunityDetailsMapHeader = null;
    target.opportunitiesDetailsLocation = null;
    target.opportunitiesDetailsPrimaryEmpty = null;
    target.opportunitiesDetailsPrimaryContactContainer = null;
    target.opportunityDetailsOtherHeader = null;
    target.opportunityDetailsOther = null;
    target.btnTrackingTracked = null;
    target.btnTrackingOpened = null;
    target.tvTracked = null;
    target.tvTrackingOpened = null;
    target.tvTrackingTrackedLabel = null;
    target.tvTrackingOpenedLabel = null;
    target.emailTrackingContainer = null;
    target.layoutForecasting = null;
    target.txtForecastingPrice = null;
    // Clearing the chart reference leaves whatever data was set on the chart untouched; it only
    // detaches the chart from the holder.
    target.chartForecasting = null;
    target.txtToolbar = null;
  }
}
