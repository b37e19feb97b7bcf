/*
 * Holds ready references to the views of the lead detail screen and two string resources, so
 * screen code can set text, images, visibility and listeners without looking views up again. The
 * views cover the header, contact rows, social links, meetings, owner, email tracking, map and an
 * error panel. Butter Knife fills each annotated field from its resource id when binding runs
 * against this holder. The class adds no behaviour beyond handing the root view to BaseViewHolder,
 * and its fields are public so other classes change them directly.
 */
package com.welronex.mobile.android.presentation.lead.holder;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.google.android.gms.maps.MapView;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

/**
 * Butter Knife cannot fill private or static fields, so every bound field here stays a public
 * instance field; until binding has run they are all null.
 */
public class LeadsDetailViewHolder extends BaseViewHolder {

    @BindView(R.id.imgLeadDetail)
    public ImageView leadDetailPhoto;

    /**
     * Container for the small map; mapView further down is the map widget it shows.
     */
    @BindView(R.id.layoutLeadMiniMap)
    public RelativeLayout leadDetailMinimapLayout;

    @BindView(R.id.txtLeadName)
    public TextView leadDetailName;

    @BindView(R.id.txtLeadTitle)
    public TextView leadDetailTitle;

    @BindView(R.id.txtLeadCompany)
    public TextView leadDetailCompany;

    @BindView(R.id.txtLeadLocation)
    public TextView leadDetailLocation;

    @BindView(R.id.txtLeadLocationLabel)
    public TextView leadDetailLocationLabel;

    /**
     * Kept apart from leadDetailLocation and its label, so each of the three location texts can be
     * set or hidden on its own.
     */
    @BindView(R.id.lead_detail_location_pt)
    public TextView leadDetailLocationPt;

    @BindView(R.id.txtLeadStatus)
    public TextView leadDetailStatus;

    /**
     * Root scrolling container for the detail body, the view to show or hide as a whole against
     * the error layout.
     */
    @BindView(R.id.nestedScrollViewLeads)
    public NestedScrollView content;

    @BindView(R.id.txtLeadEmail)
    public TextView leadDetailEmail;

    @BindView(R.id.txtLeadWork)
    public TextView leadDetailWork;

    @BindView(R.id.txtLeadMobile)
    public TextView leadDetailMobile;

    /**
     * Section headers for activities, emails and events, so each can be hidden when its section
     * has no data.
     */
    @BindView(R.id.lead_detail_activity_label_view)
    public LinearLayout leadDetailActivityLabelView;

    @BindView(R.id.lead_detail_email_label_view)
    public LinearLayout leadDetailEmailLabelView;

    @BindView(R.id.lead_detail_event_label_view)
    public LinearLayout leadDetailEventLabelView;

    /**
     * Each RecyclerView shows nothing until the caller gives it an adapter and a layout manager;
     * this holder sets neither.
     */
    @BindView(R.id.lead_detail_activities_recycler_view)
    public RecyclerView leadDetailActivitiesRecyclerView;

    @BindView(R.id.lead_detail_event_recycler_view)
    public RecyclerView leadDetailEventRecyclerView;

    /**
     * Views that make up one email preview, with sender, date, detail text, a "more" text and an
     * arrow.
     */
    @BindView(R.id.lead_detail_email_content)
    public LinearLayout leadDetailEmailContent;

    @BindView(R.id.lead_detail_email_date)
    public TextView leadDetailEmailDate;

    @BindView(R.id.lead_detail_email_detail)
    public TextView leadDetailEmailDetail;

    @BindView(R.id.lead_detail_email_from)
    public TextView leadDetailEmailFrom;

    @BindView(R.id.lead_detail_email_from_icon)
    public ImageView leadDetailEmailFromIcon;

    @BindView(R.id.lead_detail_email_name)
    public TextView leadDetailEmailName;

    @BindView(R.id.lead_detail_email_detail_more)
    public TextView leadDetailEmailDetailMore;

    @BindView(R.id.lead_detail_email_arrow)
    public ImageView leadDetailEmailArrow;

    /**
     * Social-profile section: a label, a row per network, and URL texts that callers fill and may
     * hide one by one.
     */
    @BindView(R.id.lead_detail_social_twitter_icon)
    public ImageView leadDetailSocialTwitterIcon;

    @BindView(R.id.lead_detail_social_label)
    public LinearLayout leadDetailSocialLabel;

    @BindView(R.id.lead_detail_twitter)
    public RelativeLayout leadDetailTwitter;

    @BindView(R.id.lead_detail_linkedin)
    public RelativeLayout leadDetailLinkedIn;

    @BindView(R.id.lead_detail_email_all_view)
    public RelativeLayout leadDetailEmailAllView;

    @BindView(R.id.lead_detail_email_all)
    public TextView leadDetailEmailAll;

    /**
     * Declared as a TextView despite the Icon suffix, so it takes text, not a drawable.
     */
    @BindView(R.id.lead_detail_social_linkedin_sub)
    public TextView leadDetailSocialLinkedInIcon;

    @BindView(R.id.lead_detail_social_linkedin_main)
    public TextView leadDetailSocialLinkedInMain;

    @BindView(R.id.lead_detail_social)
    public LinearLayout leadDetailSocial;

    @BindView(R.id.lead_detail_social_twitter_url)
    public TextView leadDetailSocialTwitterUrl;

    @BindView(R.id.lead_detail_social_linkedin_url)
    public TextView leadDetailSocialLinkedinUrl;

    @BindView(R.id.lead_detail_salesforce_view)
    public RelativeLayout leadDetailSaleforceView;

    @BindView(R.id.lead_detail_salesforce_url_text)
    public TextView leadDetailSaleforceUrlText;

    @BindView(R.id.lead_detail_salesforce_url)
    public TextView leadDetailSaleforceUrl;

    @BindView(R.id.salesforce_photo)
    public ImageView leadDetailSaleforcePhoto;

    @BindView(R.id.lead_detail_crunchbase)
    public RelativeLayout leadDetailCrunchbase;

    @BindView(R.id.lead_detail_social_crunchbase_icon)
    public ImageView leadDetailCrunchbaseIcon;

    @BindView(R.id.lead_detail_social_crunchbase_url)
    public TextView leadDetailCrunchbaseUrl;

    @BindView(R.id.lead_detail_linkedin_avatar)
    public ImageView leadDetailLinkedInAvatar;

    /**
     * Wrapper around the physical-location rows, so the whole address block can be hidden at once.
     */
    @BindView(R.id.lead_detail_phys_location)
    public LinearLayout leadPhysicalLocationLayout;

    /**
     * Next-meeting and last-meeting rows use parallel title, date, time and label fields, so code
     * filling one can mirror the other.
     */
    @BindView(R.id.item_lead_detail_meeting_title_next)
    public TextView leadDetailMeetingTitleNext;

    @BindView(R.id.item_lead_detail_meeting_date_next)
    public TextView leadDetailmeetingDateNext;

    @BindView(R.id.item_lead_detail_meeting_time_next)
    public TextView leadDetailMeetingTimeNext;

    @BindView(R.id.item_lead_detail_meeting_label_next)
    public TextView leadDetailMeetingLabelNext;

    @BindView(R.id.lead_detail_next_meeting)
    public RelativeLayout leadDetailNextMeeting;

    @BindView(R.id.item_lead_detail_meeting_title_last)
    public TextView leadDetailMeetingTitleLast;

    @BindView(R.id.item_lead_detail_meeting_date_last)
    public TextView leadDetailmeetingDateLast;

    @BindView(R.id.item_lead_detail_meeting_time_last)
    public TextView leadDetailMeetingTimeLast;

    @BindView(R.id.item_lead_detail_meeting_label_last)
    public TextView leadDetailMeetingLabelLast;

    @BindView(R.id.lead_detail_last_meeting)
    public RelativeLayout leadDetailLastMeeting;

    @BindView(R.id.lead_detail_company_layout)
    public RelativeLayout leadDetailCompanyLayout;

    @BindView(R.id.lead_detail_company_name)
    public TextView leadDetailCompanyName;

    @BindView(R.id.lead_detail_company_logo)
    public ImageView leadDetailCompnyLogo;

    /**
     * Owner card: name, email, photo and a contact button.
     */
    @BindView(R.id.lead_detail_owner_name)
    public TextView leadDetailOwnerName;

    @BindView(R.id.lead_detail_owner_email)
    public TextView leadDetailOwnerEmail;

    @BindView(R.id.lead_detail_owner_contact_button)
    public Button leadDetailOwnerContactButton;

    @BindView(R.id.owner_photo)
    public ImageView leadDetailOwnerPhoto;

    @BindView(R.id.lead_detail_event)
    public RelativeLayout leadDetailEvent;

    @BindView(R.id.lead_detail_reminder_follow)
    public RelativeLayout leadDetailReminderFollow;

    @BindView(R.id.lead_detail_meeting_layout)
    public LinearLayout leadDetailMeetingLayout;

    @BindView(R.id.lead_detail_log_activity)
    public RelativeLayout leadDetailLogActivity;

    @BindView(R.id.lead_detail_meeting_content)
    public LinearLayout leadDetailMeetingContent;

    @BindView(R.id.lead_detail_addtional_notes_view)
    public TextView leadDetailAdditionalNotesView;

    @BindView(R.id.lead_detail_estimated_distance_time)
    public TextView leadDetailEstimatedDistanceTime;

    /**
     * Email-tracking block, each with a count text, a label text and a button for the opened and
     * the tracked figures.
     */
    @BindView(R.id.layoutLeadEmailTracking)
    public LinearLayout emailTrackingContainer;

    @BindView(R.id.txtEmailTrackingOpened)
    public TextView tvTrackingOpened;

    @BindView(R.id.txtEmailTrackingOpenedLable)
    public TextView tvTrackingOpenedLabel;

    @BindView(R.id.txtEmailTrackingTracked)
    public TextView tvTracked;

    @BindView(R.id.txtEmailTrackingTrackedLable)
    public TextView tvTrackingTrackedLabel;

    /**
     * Action buttons; a click does nothing until a listener is set on the button.
     */
    @BindView(R.id.btnLeadCall)
    public Button leadDetailCallButton;

    @BindView(R.id.btnLeadEmail)
    public Button leadDetailEmailButton;

    @BindView(R.id.btnEmailTrackingOpened)
    public Button btnTrackingOpened;

    @BindView(R.id.btnEmailTrackingTracked)
    public Button btnTrackingTracked;

    /**
     * The id carries a txt prefix, but the field is a Button; if the view in the layout is not a
     * Button, binding throws.
     */
    @BindView(R.id.txtLeadSms)
    public Button leadDetailSmsButton;

    @BindView(R.id.btnLeadWorkCall)
    public Button leadDetailWorkCallButton;

    @BindView(R.id.btnLeadWorkSms)
    public Button leadDetailWorkSmsButton;

    @BindView(R.id.btnNearbyLeads)
    public Button leadNearbyLeadsButton;

    @BindView(R.id.btnDirections)
    public Button leadDirectionsButton;

    @BindView(R.id.btnFindPark)
    public Button leadFindParkButton;

    @BindView(R.id.btnLeadConvert)
    public Button leadDetailConvertButton;

    /**
     * A Google Maps MapView draws nothing unless its host forwards lifecycle calls such as
     * onCreate, onResume, onPause and onDestroy to it.
     */
    @BindView(R.id.mapViewLead)
    public MapView mapView;

    /**
     * Error panel shown in place of the content when lead details cannot be displayed.
     */
    @BindView(R.id.layoutLeadDetailError)
    public LinearLayout leadDetailErrorLayout;

    @BindString(R.string.no_info_found)
    public String noInfoFound;

    @BindString(R.string.map_parking)
    public String parking;

    /**
     * Only passes the inflated root view up to BaseViewHolder; the annotated fields are filled
     * only if binding is run against this object.
     */
    public LeadsDetailViewHolder(View view) {
        super(view);
    }
}
