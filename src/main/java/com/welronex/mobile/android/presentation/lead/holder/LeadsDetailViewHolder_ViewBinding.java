/*
 * Looks up the view fields of LeadsDetailViewHolder by id under a root view, assigns them, and
 * later clears them again. The constructor searches the inflated layout once, casting each found
 * view to its field's declared type, then reads two strings from the root view's resources into
 * the holder. unbind sets those view fields back to null and can succeed only once per binding
 * object. The holder's view fields are therefore usable only from the end of the constructor until
 * unbind runs. A lookup that fails partway through the constructor leaves the holder half bound.
 */
package com.welronex.mobile.android.presentation.lead.holder;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

import com.google.android.gms.maps.MapView;
import com.welronex.mobile.android.R;

/**
 * Implements Butter Knife's Unbinder, so whoever keeps this instance can later release the
 * holder's view references by calling unbind. Until then the binding itself also keeps a reference
 * to the holder.
 */
public class LeadsDetailViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set in the constructor and set to null by unbind, which uses the null to
   * detect a second call.
   */
  private LeadsDetailViewHolder target;

  /**
   * Annotated for the main thread, and must run after source's layout is inflated, because every
   * lookup searches source's view tree. The holder's fields are assigned directly from this class,
   * so they cannot be private.
   */
  @UiThread
  public LeadsDetailViewHolder_ViewBinding(LeadsDetailViewHolder target, View source) {
    // Stored before any lookup, so the reference is already held even if a later lookup throws.
    this.target = target;

    // Each lookup finds the view with the given id under source and casts it to the given class.
    // Butter Knife throws IllegalStateException if the id is missing or the view has another type,
    // and puts the quoted field name in the message. Assignments run in order, so a failure at
    // this first id leaves no field set. A failure at mapViewLead instead leaves the twenty-five
    // earlier fields assigned and the rest untouched.
    target.leadDetailErrorLayout = Utils.findRequiredViewAsType(source, R.id.layoutLeadDetailError, "field 'leadDetailErrorLayout'", LinearLayout.class);
    // Views are only found and stored here; their visibility, text and listeners are not touched,
    // so their initial state is whatever the layout XML gives them.
    target.content = Utils.findRequiredViewAsType(source, R.id.nestedScrollViewLeads, "field 'content'", NestedScrollView.class);
    target.leadDetailPhoto = Utils.findRequiredViewAsType(source, R.id.imgLeadDetail, "field 'leadDetailPhoto'", ImageView.class);
    target.leadDetailName = Utils.findRequiredViewAsType(source, R.id.txtLeadName, "field 'leadDetailName'", TextView.class);
    target.leadDetailTitle = Utils.findRequiredViewAsType(source, R.id.txtLeadTitle, "field 'leadDetailTitle'", TextView.class);
    target.leadDetailCompany = Utils.findRequiredViewAsType(source, R.id.txtLeadCompany, "field 'leadDetailCompany'", TextView.class);
    target.leadDetailConvertButton = Utils.findRequiredViewAsType(source, R.id.btnLeadConvert, "field 'leadDetailConvertButton'", Button.class);
    target.leadDetailStatus = Utils.findRequiredViewAsType(source, R.id.txtLeadStatus, "field 'leadDetailStatus'", TextView.class);
    target.leadDetailMobile = Utils.findRequiredViewAsType(source, R.id.txtLeadMobile, "field 'leadDetailMobile'", TextView.class);
    target.leadDetailSmsButton = Utils.findRequiredViewAsType(source, R.id.txtLeadSms, "field 'leadDetailSmsButton'", Button.class);
    target.leadDetailCallButton = Utils.findRequiredViewAsType(source, R.id.btnLeadCall, "field 'leadDetailCallButton'", Button.class);
    target.leadDetailWork = Utils.findRequiredViewAsType(source, R.id.txtLeadWork, "field 'leadDetailWork'", TextView.class);
    target.leadDetailWorkCallButton = Utils.findRequiredViewAsType(source, R.id.btnLeadWorkCall, "field 'leadDetailWorkCallButton'", Button.class);
    target.leadDetailWorkSmsButton = Utils.findRequiredViewAsType(source, R.id.btnLeadWorkSms, "field 'leadDetailWorkSmsButton'", Button.class);
    target.leadDetailEmail = Utils.findRequiredViewAsType(source, R.id.txtLeadEmail, "field 'leadDetailEmail'", TextView.class);
    target.leadDetailEmailButton = Utils.findRequiredViewAsType(source, R.id.btnLeadEmail, "field 'leadDetailEmailButton'", Button.class);
    target.leadDetailLocationLabel = Utils.findRequiredViewAsType(source, R.id.txtLeadLocationLabel, "field 'leadDetailLocationLabel'", TextView.class);
    target.leadDetailLocation = Utils.findRequiredViewAsType(source, R.id.txtLeadLocation, "field 'leadDetailLocation'", TextView.class);
    // The three location buttons are bound one after another; any click handling for them has to
    // be attached outside this binding.
    target.leadFindParkButton = Utils.findRequiredViewAsType(source, R.id.btnFindPark, "field 'leadFindParkButton'", Button.class);
    target.leadDirectionsButton = Utils.findRequiredViewAsType(source, R.id.btnDirections, "field 'leadDirectionsButton'", Button.class);
    target.leadNearbyLeadsButton = Utils.findRequiredViewAsType(source, R.id.btnNearbyLeads, "field 'leadNearbyLeadsButton'", Button.class);
    target.leadDetailLocationPt = Utils.findRequiredViewAsType(source, R.id.lead_detail_location_pt, "field 'leadDetailLocationPt'", TextView.class);
    target.leadDetailEstimatedDistanceTime = Utils.findRequiredViewAsType(source, R.id.lead_detail_estimated_distance_time, "field 'leadDetailEstimatedDistanceTime'", TextView.class);
    target.leadPhysicalLocationLayout = Utils.findRequiredViewAsType(source, R.id.lead_detail_phys_location, "field 'leadPhysicalLocationLayout'", LinearLayout.class);
    target.leadDetailMinimapLayout = Utils.findRequiredViewAsType(source, R.id.layoutLeadMiniMap, "field 'leadDetailMinimapLayout'", RelativeLayout.class);
    // Only the view reference is stored. No MapView lifecycle methods such as onCreate or onResume
    // are called here, and the Maps SDK needs those before the map draws.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapViewLead, "field 'mapView'", MapView.class);
    target.leadDetailCompnyLogo = Utils.findRequiredViewAsType(source, R.id.lead_detail_company_logo, "field 'leadDetailCompnyLogo'", ImageView.class);
    target.leadDetailCompanyName = Utils.findRequiredViewAsType(source, R.id.lead_detail_company_name, "field 'leadDetailCompanyName'", TextView.class);
    target.leadDetailCompanyLayout = Utils.findRequiredViewAsType(source, R.id.lead_detail_company_layout, "field 'leadDetailCompanyLayout'", RelativeLayout.class);
    target.leadDetailSocialLabel = Utils.findRequiredViewAsType(source, R.id.lead_detail_social_label, "field 'leadDetailSocialLabel'", LinearLayout.class);
    target.leadDetailSocial = Utils.findRequiredViewAsType(source, R.id.lead_detail_social, "field 'leadDetailSocial'", LinearLayout.class);
    // The three social blocks, leadDetailLinkedIn, leadDetailTwitter and leadDetailCrunchbase,
    // each bind a RelativeLayout container first and then its children. The first block has two
    // more children than the other two.
    target.leadDetailLinkedIn = Utils.findRequiredViewAsType(source, R.id.lead_detail_linkedin, "field 'leadDetailLinkedIn'", RelativeLayout.class);
    target.leadDetailSocialLinkedinUrl = Utils.findRequiredViewAsType(source, R.id.lead_detail_social_linkedin_url, "field 'leadDetailSocialLinkedinUrl'", TextView.class);
    target.leadDetailLinkedInAvatar = Utils.findRequiredViewAsType(source, R.id.lead_detail_linkedin_avatar, "field 'leadDetailLinkedInAvatar'", ImageView.class);
    target.leadDetailSocialLinkedInMain = Utils.findRequiredViewAsType(source, R.id.lead_detail_social_linkedin_main, "field 'leadDetailSocialLinkedInMain'", TextView.class);
    target.leadDetailSocialLinkedInIcon = Utils.findRequiredViewAsType(source, R.id.lead_detail_social_linkedin_sub, "field 'leadDetailSocialLinkedInIcon'", TextView.class);
    target.leadDetailTwitter = Utils.findRequiredViewAsType(source, R.id.lead_detail_twitter, "field 'leadDetailTwitter'", RelativeLayout.class);
    target.leadDetailSocialTwitterUrl = Utils.findRequiredViewAsType(source, R.id.lead_detail_social_twitter_url, "field 'leadDetailSocialTwitterUrl'", TextView.class);
    target.leadDetailSocialTwitterIcon = Utils.findRequiredViewAsType(source, R.id.lead_detail_social_twitter_icon, "field 'leadDetailSocialTwitterIcon'", ImageView.class);
    target.leadDetailCrunchbase = Utils.findRequiredViewAsType(source, R.id.lead_detail_crunchbase, "field 'leadDetailCrunchbase'", RelativeLayout.class);
    target.leadDetailCrunchbaseUrl = Utils.findRequiredViewAsType(source, R.id.lead_detail_social_crunchbase_url, "field 'leadDetailCrunchbaseUrl'", TextView.class);
    target.leadDetailCrunchbaseIcon = Utils.findRequiredViewAsType(source, R.id.lead_detail_social_crunchbase_icon, "field 'leadDetailCrunchbaseIcon'", ImageView.class);
    target.leadDetailMeetingLayout = Utils.findRequiredViewAsType(source, R.id.lead_detail_meeting_layout, "field 'leadDetailMeetingLayout'", LinearLayout.class);
    target.leadDetailMeetingContent = Utils.findRequiredViewAsType(source, R.id.lead_detail_meeting_content, "field 'leadDetailMeetingContent'", LinearLayout.class);
    // The last and next meeting rows bind parallel sets of label, title, time and date text views.
    // Their ids differ only in the _last or _next ending, so a change to one row usually needs the
    // matching change in the other.
    target.leadDetailLastMeeting = Utils.findRequiredViewAsType(source, R.id.lead_detail_last_meeting, "field 'leadDetailLastMeeting'", RelativeLayout.class);
    target.leadDetailNextMeeting = Utils.findRequiredViewAsType(source, R.id.lead_detail_next_meeting, "field 'leadDetailNextMeeting'", RelativeLayout.class);
    target.leadDetailMeetingLabelLast = Utils.findRequiredViewAsType(source, R.id.item_lead_detail_meeting_label_last, "field 'leadDetailMeetingLabelLast'", TextView.class);
    target.leadDetailMeetingTitleLast = Utils.findRequiredViewAsType(source, R.id.item_lead_detail_meeting_title_last, "field 'leadDetailMeetingTitleLast'", TextView.class);
    target.leadDetailMeetingTimeLast = Utils.findRequiredViewAsType(source, R.id.item_lead_detail_meeting_time_last, "field 'leadDetailMeetingTimeLast'", TextView.class);
    target.leadDetailmeetingDateLast = Utils.findRequiredViewAsType(source, R.id.item_lead_detail_meeting_date_last, "field 'leadDetailmeetingDateLast'", TextView.class);
    target.leadDetailMeetingLabelNext = Utils.findRequiredViewAsType(source, R.id.item_lead_detail_meeting_label_next, "field 'leadDetailMeetingLabelNext'", TextView.class);
    target.leadDetailMeetingTitleNext = Utils.findRequiredViewAsType(source, R.id.item_lead_detail_meeting_title_next, "field 'leadDetailMeetingTitleNext'", TextView.class);
    target.leadDetailMeetingTimeNext = Utils.findRequiredViewAsType(source, R.id.item_lead_detail_meeting_time_next, "field 'leadDetailMeetingTimeNext'", TextView.class);
    target.leadDetailmeetingDateNext = Utils.findRequiredViewAsType(source, R.id.item_lead_detail_meeting_date_next, "field 'leadDetailmeetingDateNext'", TextView.class);
    // The email section binds a label view, a content container and the single email's name,
    // arrow, date, detail, more, sender and sender icon views. It ends with an all-emails row.
    target.leadDetailEmailLabelView = Utils.findRequiredViewAsType(source, R.id.lead_detail_email_label_view, "field 'leadDetailEmailLabelView'", LinearLayout.class);
    target.leadDetailEmailContent = Utils.findRequiredViewAsType(source, R.id.lead_detail_email_content, "field 'leadDetailEmailContent'", LinearLayout.class);
    target.leadDetailEmailName = Utils.findRequiredViewAsType(source, R.id.lead_detail_email_name, "field 'leadDetailEmailName'", TextView.class);
    target.leadDetailEmailArrow = Utils.findRequiredViewAsType(source, R.id.lead_detail_email_arrow, "field 'leadDetailEmailArrow'", ImageView.class);
    target.leadDetailEmailDate = Utils.findRequiredViewAsType(source, R.id.lead_detail_email_date, "field 'leadDetailEmailDate'", TextView.class);
    target.leadDetailEmailDetail = Utils.findRequiredViewAsType(source, R.id.lead_detail_email_detail, "field 'leadDetailEmailDetail'", TextView.class);
    target.leadDetailEmailDetailMore = Utils.findRequiredViewAsType(source, R.id.lead_detail_email_detail_more, "field 'leadDetailEmailDetailMore'", TextView.class);
    target.leadDetailEmailFrom = Utils.findRequiredViewAsType(source, R.id.lead_detail_email_from, "field 'leadDetailEmailFrom'", TextView.class);
    target.leadDetailEmailFromIcon = Utils.findRequiredViewAsType(source, R.id.lead_detail_email_from_icon, "field 'leadDetailEmailFromIcon'", ImageView.class);
    target.leadDetailEmailAllView = Utils.findRequiredViewAsType(source, R.id.lead_detail_email_all_view, "field 'leadDetailEmailAllView'", RelativeLayout.class);
    target.leadDetailEmailAll = Utils.findRequiredViewAsType(source, R.id.lead_detail_email_all, "field 'leadDetailEmailAll'", TextView.class);
    target.leadDetailActivityLabelView = Utils.findRequiredViewAsType(source, R.id.lead_detail_activity_label_view, "field 'leadDetailActivityLabelView'", LinearLayout.class);
    // Both RecyclerViews here and below are bound without an adapter or a layout manager. This
    // binding sets neither, and a RecyclerView shows no items until both are set.
    target.leadDetailActivitiesRecyclerView = Utils.findRequiredViewAsType(source, R.id.lead_detail_activities_recycler_view, "field 'leadDetailActivitiesRecyclerView'", RecyclerView.class);
    target.leadDetailLogActivity = Utils.findRequiredViewAsType(source, R.id.lead_detail_log_activity, "field 'leadDetailLogActivity'", RelativeLayout.class);
    target.leadDetailReminderFollow = Utils.findRequiredViewAsType(source, R.id.lead_detail_reminder_follow, "field 'leadDetailReminderFollow'", RelativeLayout.class);
    target.leadDetailEventLabelView = Utils.findRequiredViewAsType(source, R.id.lead_detail_event_label_view, "field 'leadDetailEventLabelView'", LinearLayout.class);
    target.leadDetailEventRecyclerView = Utils.findRequiredViewAsType(source, R.id.lead_detail_event_recycler_view, "field 'leadDetailEventRecyclerView'", RecyclerView.class);
    target.leadDetailEvent = Utils.findRequiredViewAsType(source, R.id.lead_detail_event, "field 'leadDetailEvent'", RelativeLayout.class);
    // A lookup returns the first view with that id found under source. An id such as owner_photo
    // or salesforce_photo must therefore appear only once in the tree, or a different view than
    // intended gets bound.
    target.leadDetailOwnerPhoto = Utils.findRequiredViewAsType(source, R.id.owner_photo, "field 'leadDetailOwnerPhoto'", ImageView.class);
    target.leadDetailOwnerName = Utils.findRequiredViewAsType(source, R.id.lead_detail_owner_name, "field 'leadDetailOwnerName'", TextView.class);
    target.leadDetailOwnerEmail = Utils.findRequiredViewAsType(source, R.id.lead_detail_owner_email, "field 'leadDetailOwnerEmail'", TextView.class);
    target.leadDetailOwnerContactButton = Utils.findRequiredViewAsType(source, R.id.lead_detail_owner_contact_button, "field 'leadDetailOwnerContactButton'", Button.class);
    target.leadDetailSaleforceView = Utils.findRequiredViewAsType(source, R.id.lead_detail_salesforce_view, "field 'leadDetailSaleforceView'", RelativeLayout.class);
    target.leadDetailSaleforcePhoto = Utils.findRequiredViewAsType(source, R.id.salesforce_photo, "field 'leadDetailSaleforcePhoto'", ImageView.class);
    target.leadDetailSaleforceUrlText = Utils.findRequiredViewAsType(source, R.id.lead_detail_salesforce_url_text, "field 'leadDetailSaleforceUrlText'", TextView.class);
    target.leadDetailSaleforceUrl = Utils.findRequiredViewAsType(source, R.id.lead_detail_salesforce_url, "field 'leadDetailSaleforceUrl'", TextView.class);
    target.leadDetailAdditionalNotesView = Utils.findRequiredViewAsType(source, R.id.lead_detail_addtional_notes_view, "field 'leadDetailAdditionalNotesView'", TextView.class);
    // The tracking group pairs two Buttons with a value text and a label text for each. All of
    // them sit inside the container bound last.
    target.btnTrackingTracked = Utils.findRequiredViewAsType(source, R.id.btnEmailTrackingTracked, "field 'btnTrackingTracked'", Button.class);
    target.btnTrackingOpened = Utils.findRequiredViewAsType(source, R.id.btnEmailTrackingOpened, "field 'btnTrackingOpened'", Button.class);
    target.tvTracked = Utils.findRequiredViewAsType(source, R.id.txtEmailTrackingTracked, "field 'tvTracked'", TextView.class);
    target.tvTrackingOpened = Utils.findRequiredViewAsType(source, R.id.txtEmailTrackingOpened, "field 'tvTrackingOpened'", TextView.class);
    target.tvTrackingTrackedLabel = Utils.findRequiredViewAsType(source, R.id.txtEmailTrackingTrackedLable, "field 'tvTrackingTrackedLabel'", TextView.class);
    target.tvTrackingOpenedLabel = Utils.findRequiredViewAsType(source, R.id.txtEmailTrackingOpenedLable, "field 'tvTrackingOpenedLabel'", TextView.class);
    target.emailTrackingContainer = Utils.findRequiredViewAsType(source, R.id.layoutLeadEmailTracking, "field 'emailTrackingContainer'", LinearLayout.class);

    // Strings are resolved through source's context, so they follow that context's configuration,
    // for example its locale, at bind time. Because the values are copied into the holder, a later
    // configuration change does not update them.
    Context context = source.getContext();
    Resources res = context.getResources();
    // These are plain String values rather than views, and unbind below does not reset them.
    target.noInfoFound = res.getString(R.string.no_info_found);
    target.parking = res.getString(R.string.map_parking);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be set to null before the holder's fields are cleared
    // through the local.
    LeadsDetailViewHolder target = this.target;
    // A second call finds null here and throws, so each binding object can be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first marks the binding as used, which the check above relies on next time.
    this.target = null;

    // Resets the view fields assigned in the constructor, in the same order, so later access
    // through the holder sees null rather than a detached view. A field added to the constructor
    // needs a matching line here.
    target.leadDetailErrorLayout = null;
    target.content = null;
    target.leadDetailPhoto = null;
    target.leadDetailName = null;
    target.leadDetailTitle = null;
    target.leadDetailCompany = null;
    target.leadDetailConvertButton = null;
    target.leadDetailStatus = null;
    target.leadDetailMobile = null;
    target.leadDetailSmsButton = null;
    target.leadDetailCallButton = null;
    target.leadDetailWork = null;
    target.leadDetailWorkCallButton = null;
    target.leadDetailWorkSmsButton = null;
    target.leadDetailEmail = null;
    target.leadDetailEmailButton = null;
    target.leadDetailLocationLabel = null;
    target.leadDetailLocation = null;
    target.leadFindParkButton = null;
    target.leadDirectionsButton = null;
    target.leadNearbyLeadsButton = null;
    target.leadDetailLocationPt = null;
    target.leadDetailEstimatedDistanceTime = null;
    target.leadPhysicalLocationLayout = null;
    target.leadDetailMinimapLayout = null;
    target.mapView = null;
    target.leadDetailCompnyLogo = null;
    target.leadDetailCompanyName = null;
    target.leadDetailCompanyLayout = null;
    target.leadDetailSocialLabel = null;
    target.leadDetailSocial = null;
    target.leadDetailLinkedIn = null;
    target.leadDetailSocialLinkedinUrl = null;
    target.leadDetailLinkedInAvatar = null;
    target.leadDetailSocialLinkedInMain = null;
    target.leadDetailSocialLinkedInIcon = null;
    target.leadDetailTwitter = null;
    target.leadDetailSocialTwitterUrl = null;
    target.leadDetailSocialTwitterIcon = null;
    target.leadDetailCrunchbase = null;
    target.leadDetailCrunchbaseUrl = null;
    target.leadDetailCrunchbaseIcon = null;
    target.leadDetailMeetingLayout = null;
    target.leadDetailMeetingContent = null;
    target.leadDetailLastMeeting = null;
    target.leadDetailNextMeeting = null;
    target.leadDetailMeetingLabelLast = null;
    target.leadDetailMeetingTitleLast = null;
    target.leadDetailMeetingTimeLast = null;
    target.leadDetailmeetingDateLast = null;
    target.leadDetailMeetingLabelNext = null;
    target.leadDetailMeetingTitleNext = null;
    target.leadDetailMeetingTimeNext = null;
    target.leadDetailmeetingDateNext = null;
    target.leadDetailEmailLabelView = null;
    target.leadDetailEmailContent = null;
    target.leadDetailEmailName = null;
    target.leadDetailEmailArrow = null;
    target.leadDetailEmailDate = null;
    target.leadDetailEmailDetail = null;
    target.leadDetailEmailDetailMore = null;
    target.leadDetailEmailFrom = null;
    target.leadDetailEmailFromIcon = null;
    target.leadDetailEmailAllView = null;
    target.leadDetailEmailAll = null;
    target.leadDetailActivityLabelView = null;
    target.leadDetailActivitiesRecyclerView = null;
    target.leadDetailLogActivity = null;
    target.leadDetailReminderFollow = null;
    target.leadDetailEventLabelView = null;
    target.leadDetailEventRecyclerView = null;
    target.leadDetailEvent = null;
    target.leadDetailOwnerPhoto = null;
    target.leadDetailOwnerName = null;
    target.leadDetailOwnerEmail = null;
    target.leadDetailOwnerContactButton = null;
    target.leadDetailSaleforceView = null;
    target.leadDetailSaleforcePhoto = null;
    target.leadDetailSaleforceUrlText = null;
    target.leadDetailSaleforceUrl = null;
    target.leadDetailAdditionalNotesView = null;
    target.btnTrackingTracked = null;
    target.btnTrackingOpened = null;
    target.tvTracked = null;
    target.tvTrackingOpened = null;
    target.tvTrackingTrackedLabel = null;
    target.tvTrackingOpenedLabel = null;
    target.emailTrackingContainer = null;
  }
}
