/*
 * Looks up every widget of the contact details screen under a source view and stores each one in
 * the matching field of a ContactDetailsViewHolder. Later it clears all those fields again. The
 * constructor makes every lookup in one pass through Utils.findRequiredViewAsType, which throws if
 * an id is absent or the view has an unexpected class. A layout that drops or retypes a view
 * therefore fails at bind time, not later as a null field. unbind reverses the work: it detaches
 * the holder, then nulls every field it set, so the holder stops holding the view tree. Call the
 * constructor first and unbind at most once, because the single holder reference is the binding's
 * only state.
 */
package com.welronex.mobile.android.presentation.contacts.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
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
 * Implements Butter Knife's Unbinder, so the caller that gets this object can later release every
 * view reference it assigned.
 */
public class ContactDetailsViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. The constructor sets it and unbind resets it to null, and
   * null is the marker unbind checks to detect that bindings were already cleared.
   */
  private ContactDetailsViewHolder target;

  @UiThread
  public ContactDetailsViewHolder_ViewBinding(ContactDetailsViewHolder target, View source) {
    // The holder is stored before any lookup. If a lookup throws partway through, the fields
    // assigned before it stay set on the holder, and no Unbinder is returned to clear them.
    this.target = target;

    // Each lookup is independent of the others, and three things must agree: the id, the quoted
    // field name and the expected class. For example, if contact_detail_content became a plain
    // ScrollView, this first call would throw, because a ScrollView is not a NestedScrollView.
    target.contactDetailContent = Utils.findRequiredViewAsType(source, R.id.contact_detail_content, "field 'contactDetailContent'", NestedScrollView.class);
    target.contactErrorLayout = Utils.findRequiredViewAsType(source, R.id.contact_detail_error_layout, "field 'contactErrorLayout'", LinearLayout.class);
    // Header views of the contact: photo, company image, name, title and company text.
    target.contactDetailPhoto = Utils.findRequiredViewAsType(source, R.id.contact_detail_photo, "field 'contactDetailPhoto'", ImageView.class);
    target.contactDetailProfileCompanyImage = Utils.findRequiredViewAsType(source, R.id.contact_detail_profile_image, "field 'contactDetailProfileCompanyImage'", ImageView.class);
    target.contactDetailName = Utils.findRequiredViewAsType(source, R.id.contact_detail_name, "field 'contactDetailName'", TextView.class);
    target.contactDetailTitle = Utils.findRequiredViewAsType(source, R.id.contact_detail_title, "field 'contactDetailTitle'", TextView.class);
    target.contactDetailCompany = Utils.findRequiredViewAsType(source, R.id.contact_detail_company, "field 'contactDetailCompany'", TextView.class);
    // The mobile and work numbers each get a text view plus a separate SMS and call button. The
    // buttons are requested as Button, so replacing one with an ImageButton in the layout would
    // fail the type check here, because ImageButton does not extend Button.
    target.contactDetailMobile = Utils.findRequiredViewAsType(source, R.id.contact_detail_mobile, "field 'contactDetailMobile'", TextView.class);
    target.contactDetailSmsButton = Utils.findRequiredViewAsType(source, R.id.contact_detail_sms_button, "field 'contactDetailSmsButton'", Button.class);
    target.contactDetailCallButton = Utils.findRequiredViewAsType(source, R.id.contact_detail_call_button, "field 'contactDetailCallButton'", Button.class);
    target.contactDetailWork = Utils.findRequiredViewAsType(source, R.id.contact_detail_work, "field 'contactDetailWork'", TextView.class);
    target.contactDetailWorkSmsButton = Utils.findRequiredViewAsType(source, R.id.contact_detail_work_sms_button, "field 'contactDetailWorkSmsButton'", Button.class);
    target.contactDetailWorkCallButton = Utils.findRequiredViewAsType(source, R.id.contact_detail_work_call_button, "field 'contactDetailWorkCallButton'", Button.class);
    // Email address and location text, followed by the map container and the MapView inside it.
    target.contactDetailEmail = Utils.findRequiredViewAsType(source, R.id.contact_detail_email, "field 'contactDetailEmail'", TextView.class);
    target.contactDetailLocation = Utils.findRequiredViewAsType(source, R.id.contact_detail_location, "field 'contactDetailLocation'", TextView.class);
    target.contactDetailMapLayout = Utils.findRequiredViewAsType(source, R.id.contact_detail_minimap_layout, "field 'contactDetailMapLayout'", RelativeLayout.class);
    // The MapView is only assigned here. This class makes none of the MapView lifecycle calls such
    // as onCreate or onResume, so binding it does not make the map render.
    target.contactDetailMap = Utils.findRequiredViewAsType(source, R.id.contact_detail_map_view, "field 'contactDetailMap'", MapView.class);
    // The companies list is bound as a bare RecyclerView. This class sets no adapter or layout
    // manager on it.
    target.contactDetailCompaniesRecycler = Utils.findRequiredViewAsType(source, R.id.contact_detail_companies_recycler, "field 'contactDetailCompaniesRecycler'", RecyclerView.class);
    target.contactDetailCompanyLogLayout = Utils.findRequiredViewAsType(source, R.id.contact_detail_company_layout_logo, "field 'contactDetailCompanyLogLayout'", LinearLayout.class);
    // Social section: an outer layout and a label view, then one RelativeLayout block each for
    // LinkedIn, Twitter, Crunchbase and Google. Each block has its own url text, plus an icon, an
    // avatar or both.
    target.contactDetailSocialLayout = Utils.findRequiredViewAsType(source, R.id.contact_detail_social, "field 'contactDetailSocialLayout'", LinearLayout.class);
    // contactDetailSocialLable is requested as a LinearLayout, so the contact_detail_social_label
    // id must name a layout in the XML, not a TextView.
    target.contactDetailSocialLable = Utils.findRequiredViewAsType(source, R.id.contact_detail_social_label, "field 'contactDetailSocialLable'", LinearLayout.class);
    target.contactDetailLinkedinLayout = Utils.findRequiredViewAsType(source, R.id.contact_detail_linkedin, "field 'contactDetailLinkedinLayout'", RelativeLayout.class);
    target.contactDetailSocialLinkedInUrl = Utils.findRequiredViewAsType(source, R.id.contact_detail_social_linkedin_url, "field 'contactDetailSocialLinkedInUrl'", TextView.class);
    target.contactDetailLinkedInAvatar = Utils.findRequiredViewAsType(source, R.id.contact_detail_linkedin_avatar, "field 'contactDetailLinkedInAvatar'", ImageView.class);
    target.contactDetailLinkedinMain = Utils.findRequiredViewAsType(source, R.id.contact_detail_social_linkedin_main, "field 'contactDetailLinkedinMain'", TextView.class);
    target.contactDetailLinkedinSub = Utils.findRequiredViewAsType(source, R.id.contact_detail_social_linkedin_sub, "field 'contactDetailLinkedinSub'", TextView.class);
    target.contactDetailLinkedinIcon = Utils.findRequiredViewAsType(source, R.id.contact_detail_social_linkedin_icon, "field 'contactDetailLinkedinIcon'", ImageView.class);
    target.contactDetailTwitterLayout = Utils.findRequiredViewAsType(source, R.id.contact_detail_twitter, "field 'contactDetailTwitterLayout'", RelativeLayout.class);
    target.contactDetailTwitterIcon = Utils.findRequiredViewAsType(source, R.id.contact_detail_social_twitter_icon, "field 'contactDetailTwitterIcon'", ImageView.class);
    target.contactDetailTwitterUrl = Utils.findRequiredViewAsType(source, R.id.contact_detail_social_twitter_url, "field 'contactDetailTwitterUrl'", TextView.class);
    // The Twitter block holds a support ViewPager. This class sets no adapter on it.
    target.contactDetailTwitterViewPager = Utils.findRequiredViewAsType(source, R.id.contact_detail_social_twitter_view_pager, "field 'contactDetailTwitterViewPager'", ViewPager.class);
    target.contactDetailCrunchbaseLayout = Utils.findRequiredViewAsType(source, R.id.contact_detail_crunchbase, "field 'contactDetailCrunchbaseLayout'", RelativeLayout.class);
    target.contactDetailCrunchbaseUrl = Utils.findRequiredViewAsType(source, R.id.contact_detail_social_crunchbase_url, "field 'contactDetailCrunchbaseUrl'", TextView.class);
    target.contactDetailCrunchbaseIcon = Utils.findRequiredViewAsType(source, R.id.contact_detail_social_crunchbase_icon, "field 'contactDetailCrunchbaseIcon'", ImageView.class);
    // The Google block has an avatar, main and sub texts, and a url, but unlike the other social
    // blocks it has no icon view bound.
    target.contactDetailGoogleLayout = Utils.findRequiredViewAsType(source, R.id.contact_detail_google, "field 'contactDetailGoogleLayout'", RelativeLayout.class);
    target.contactDetailGoogleAvatar = Utils.findRequiredViewAsType(source, R.id.contact_detail_google_avatar, "field 'contactDetailGoogleAvatar'", ImageView.class);
    target.contactDetailGoogleMain = Utils.findRequiredViewAsType(source, R.id.contact_detail_social_google_main, "field 'contactDetailGoogleMain'", TextView.class);
    target.contactDetailGoogleSub = Utils.findRequiredViewAsType(source, R.id.contact_detail_social_google_sub, "field 'contactDetailGoogleSub'", TextView.class);
    target.contactDetailGoogleUrl = Utils.findRequiredViewAsType(source, R.id.contact_detail_social_google_url, "field 'contactDetailGoogleUrl'", TextView.class);
    // Meeting section: an outer layout and a content layout, then a "last" and a "next" block.
    // Each block has a label, title, time and date text view.
    target.contactDetailMeetingLayout = Utils.findRequiredViewAsType(source, R.id.contact_detail_meeting_layout, "field 'contactDetailMeetingLayout'", LinearLayout.class);
    target.contactDetailMeetingContent = Utils.findRequiredViewAsType(source, R.id.contact_detail_meeting_content, "field 'contactDetailMeetingContent'", LinearLayout.class);
    target.contactDetailLastMeetingLayout = Utils.findRequiredViewAsType(source, R.id.contact_detail_last_meeting, "field 'contactDetailLastMeetingLayout'", RelativeLayout.class);
    target.contactDetailMeetingLastLable = Utils.findRequiredViewAsType(source, R.id.contact_detail_meeting_label_last, "field 'contactDetailMeetingLastLable'", TextView.class);
    target.contactDetailsMeetingLastTitle = Utils.findRequiredViewAsType(source, R.id.contact_detail_meeting_title_last, "field 'contactDetailsMeetingLastTitle'", TextView.class);
    target.contactDetailMeetingLastTime = Utils.findRequiredViewAsType(source, R.id.contact_detail_meeting_time_last, "field 'contactDetailMeetingLastTime'", TextView.class);
    target.contactdetailmeetingLastDate = Utils.findRequiredViewAsType(source, R.id.contact_detail_meeting_date_last, "field 'contactdetailmeetingLastDate'", TextView.class);
    target.contactDetailNextMeetingLayout = Utils.findRequiredViewAsType(source, R.id.contact_detail_next_meeting, "field 'contactDetailNextMeetingLayout'", RelativeLayout.class);
    // Within the next-meeting block the title is looked up before the label, the reverse of the
    // last-meeting block. Because each lookup is independent, this order has no effect on the
    // result.
    target.contactDetailMeetingNextTitle = Utils.findRequiredViewAsType(source, R.id.contact_detail_meeting_title_next, "field 'contactDetailMeetingNextTitle'", TextView.class);
    target.contactDetailMeetingNextLable = Utils.findRequiredViewAsType(source, R.id.contact_detail_meeting_label_next, "field 'contactDetailMeetingNextLable'", TextView.class);
    target.contactDetailMeetingNextTime = Utils.findRequiredViewAsType(source, R.id.contact_detail_meeting_time_next, "field 'contactDetailMeetingNextTime'", TextView.class);
    target.contactDetailMeetingNextDate = Utils.findRequiredViewAsType(source, R.id.contact_detail_meeting_date_next, "field 'contactDetailMeetingNextDate'", TextView.class);
    // Email section: the label, content and "all" layouts, then the latest message's name, date,
    // detail text, the more-details text, sender text and icon, the show-all text and the email
    // button.
    target.contactDetailEmailLableLayout = Utils.findRequiredViewAsType(source, R.id.contact_detail_email_label_view, "field 'contactDetailEmailLableLayout'", LinearLayout.class);
    target.contactDetailEmailContentLayout = Utils.findRequiredViewAsType(source, R.id.contact_detail_email_content, "field 'contactDetailEmailContentLayout'", LinearLayout.class);
    target.contactDetailEmailAllLayout = Utils.findRequiredViewAsType(source, R.id.contact_detail_email_all_view, "field 'contactDetailEmailAllLayout'", RelativeLayout.class);
    target.contactDetailEmailName = Utils.findRequiredViewAsType(source, R.id.contact_detail_email_name, "field 'contactDetailEmailName'", TextView.class);
    target.contactDetailEmailDate = Utils.findRequiredViewAsType(source, R.id.contact_detail_email_date, "field 'contactDetailEmailDate'", TextView.class);
    target.contactDetailEmailDetails = Utils.findRequiredViewAsType(source, R.id.contact_detail_email_detail, "field 'contactDetailEmailDetails'", TextView.class);
    target.contactDetailEmailDetailsMore = Utils.findRequiredViewAsType(source, R.id.contact_detail_email_detail_more, "field 'contactDetailEmailDetailsMore'", TextView.class);
    // The field name cintactDetailEmailFrom is used as it stands. The quoted name in the message
    // matches it, so an error here reports that same name.
    target.cintactDetailEmailFrom = Utils.findRequiredViewAsType(source, R.id.contact_detail_email_from, "field 'cintactDetailEmailFrom'", TextView.class);
    target.contactDetailEmailFromIcon = Utils.findRequiredViewAsType(source, R.id.contact_detail_email_from_icon, "field 'contactDetailEmailFromIcon'", ImageView.class);
    target.contactDetailEmailAll = Utils.findRequiredViewAsType(source, R.id.contact_detail_email_all, "field 'contactDetailEmailAll'", TextView.class);
    target.contactDetailEmailButton = Utils.findRequiredViewAsType(source, R.id.contact_detail_email_button, "field 'contactDetailEmailButton'", Button.class);
    // Activity and event sections. Each has a label layout and a RecyclerView with no adapter set
    // here, plus the log-activity, reminder and event layouts and the event text.
    target.contactDetailActivityLableView = Utils.findRequiredViewAsType(source, R.id.contact_detail_activity_label_view, "field 'contactDetailActivityLableView'", LinearLayout.class);
    target.contactDetailActivitiesRecyclerView = Utils.findRequiredViewAsType(source, R.id.contact_detail_activities_recycler_view, "field 'contactDetailActivitiesRecyclerView'", RecyclerView.class);
    target.contactDetailLogActivity = Utils.findRequiredViewAsType(source, R.id.contact_detail_log_activity, "field 'contactDetailLogActivity'", RelativeLayout.class);
    target.contactDetailReminderFollow = Utils.findRequiredViewAsType(source, R.id.contact_detail_reminder_follow, "field 'contactDetailReminderFollow'", RelativeLayout.class);
    target.contactDetailEventLableView = Utils.findRequiredViewAsType(source, R.id.contact_detail_event_label_view, "field 'contactDetailEventLableView'", LinearLayout.class);
    target.contactDetailEventRecyclerView = Utils.findRequiredViewAsType(source, R.id.contact_detail_event_recycler_view, "field 'contactDetailEventRecyclerView'", RecyclerView.class);
    target.contactDetailEventLayout = Utils.findRequiredViewAsType(source, R.id.contact_detail_event, "field 'contactDetailEventLayout'", RelativeLayout.class);
    target.contactDetailEventText = Utils.findRequiredViewAsType(source, R.id.contact_detail_event_text, "field 'contactDetailEventText'", TextView.class);
    // These ids use the accounts_item prefix, and the title layout uses acounts_item, rather than
    // contact_detail. All of them must still exist somewhere under source, or the lookup throws.
    target.accountsMoneyLogo = Utils.findRequiredViewAsType(source, R.id.accounts_item_logo, "field 'accountsMoneyLogo'", ImageView.class);
    target.accountsItemMoney = Utils.findRequiredViewAsType(source, R.id.accounts_item_money, "field 'accountsItemMoney'", TextView.class);
    target.accountsItemTitle = Utils.findRequiredViewAsType(source, R.id.accounts_item_title, "field 'accountsItemTitle'", TextView.class);
    target.accountsItemStatus = Utils.findRequiredViewAsType(source, R.id.accounts_item_status, "field 'accountsItemStatus'", TextView.class);
    target.accountsItemLayout = Utils.findRequiredViewAsType(source, R.id.accounts_item_layout, "field 'accountsItemLayout'", RelativeLayout.class);
    target.accountItemTitleLayout = Utils.findRequiredViewAsType(source, R.id.acounts_item_title_layout, "field 'accountItemTitleLayout'", LinearLayout.class);
    // Salesforce block: a container view, a url label text and the url text itself.
    target.contactDetailSaleforceView = Utils.findRequiredViewAsType(source, R.id.contact_detail_salesforce_view, "field 'contactDetailSaleforceView'", RelativeLayout.class);
    target.contactDetailSaleforceUrlText = Utils.findRequiredViewAsType(source, R.id.contact_detail_salesforce_url_text, "field 'contactDetailSaleforceUrlText'", TextView.class);
    target.contactDetailSaleforceUrl = Utils.findRequiredViewAsType(source, R.id.contact_detail_salesforce_url, "field 'contactDetailSaleforceUrl'", TextView.class);
    // Email tracking views use camelCase ids, unlike the rest of the screen. They are the tracked
    // and opened buttons, their count and label texts, and the container that holds them.
    target.btnTrackingTracked = Utils.findRequiredViewAsType(source, R.id.btnEmailTrackingTracked, "field 'btnTrackingTracked'", Button.class);
    target.btnTrackingOpened = Utils.findRequiredViewAsType(source, R.id.btnEmailTrackingOpened, "field 'btnTrackingOpened'", Button.class);
    target.tvTracked = Utils.findRequiredViewAsType(source, R.id.txtEmailTrackingTracked, "field 'tvTracked'", TextView.class);
    target.tvTrackingOpened = Utils.findRequiredViewAsType(source, R.id.txtEmailTrackingOpened, "field 'tvTrackingOpened'", TextView.class);
    target.tvTrackingTrackedLabel = Utils.findRequiredViewAsType(source, R.id.txtEmailTrackingTrackedLable, "field 'tvTrackingTrackedLabel'", TextView.class);
    target.tvTrackingOpenedLabel = Utils.findRequiredViewAsType(source, R.id.txtEmailTrackingOpenedLable, "field 'tvTrackingOpenedLabel'", TextView.class);
    target.emailTrackingContainer = Utils.findRequiredViewAsType(source, R.id.contact_detail_email_tracking_container, "field 'emailTrackingContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be nulled at once while the method goes on clearing the
    // holder's fields through the local.
    ContactDetailsViewHolder target = this.target;
    // A second unbind, or any unbind after an earlier one completed, finds null here and throws
    // IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on every later call.
    this.target = null;

    // Every field the constructor assigned is nulled, in the same order. A field added to the
    // constructor needs a matching line here, or it keeps its view after unbind.
    target.contactDetailContent = null;
    target.contactErrorLayout = null;
    target.contactDetailPhoto = null;
    target.contactDetailProfileCompanyImage = null;
    target.contactDetailName = null;
    target.contactDetailTitle = null;
    target.contactDetailCompany = null;
    target.contactDetailMobile = null;
    target.contactDetailSmsButton = null;
    target.contactDetailCallButton = null;
    target.contactDetailWork = null;
    target.contactDetailWorkSmsButton = null;
    target.contactDetailWorkCallButton = null;
    target.contactDetailEmail = null;
    target.contactDetailLocation = null;
    target.contactDetailMapLayout = null;
    target.contactDetailMap = null;
    target.contactDetailCompaniesRecycler = null;
    target.contactDetailCompanyLogLayout = null;
    target.contactDetailSocialLayout = null;
    target.contactDetailSocialLable = null;
    target.contactDetailLinkedinLayout = null;
    target.contactDetailSocialLinkedInUrl = null;
    target.contactDetailLinkedInAvatar = null;
    target.contactDetailLinkedinMain = null;
    target.contactDetailLinkedinSub = null;
    target.contactDetailLinkedinIcon = null;
    target.contactDetailTwitterLayout = null;
    target.contactDetailTwitterIcon = null;
    target.contactDetailTwitterUrl = null;
    target.contactDetailTwitterViewPager = null;
    target.contactDetailCrunchbaseLayout = null;
    target.contactDetailCrunchbaseUrl = null;
    target.contactDetailCrunchbaseIcon = null;
    target.contactDetailGoogleLayout = null;
    target.contactDetailGoogleAvatar = null;
    target.contactDetailGoogleMain = null;
    target.contactDetailGoogleSub = null;
    target.contactDetailGoogleUrl = null;
    target.contactDetailMeetingLayout = null;
    target.contactDetailMeetingContent = null;
    target.contactDetailLastMeetingLayout = null;
    target.contactDetailMeetingLastLable = null;
    target.contactDetailsMeetingLastTitle = null;
    target.contactDetailMeetingLastTime = null;
    target.contactdetailmeetingLastDate = null;
    target.contactDetailNextMeetingLayout = null;
    target.contactDetailMeetingNextTitle = null;
    target.contactDetailMeetingNextLable = null;
    target.contactDetailMeetingNextTime = null;
    target.contactDetailMeetingNextDate = null;
    target.contactDetailEmailLableLayout = null;
    target.contactDetailEmailContentLayout = null;
    target.contactDetailEmailAllLayout = null;
    target.contactDetailEmailName = null;
    target.contactDetailEmailDate = null;
    target.contactDetailEmailDetails = null;
    target.contactDetailEmailDetailsMore = null;
    target.cintactDetailEmailFrom = null;
    target.contactDetailEmailFromIcon = null;
    target.contactDetailEmailAll = null;
    target.contactDetailEmailButton = null;
    target.contactDetailActivityLableView = null;
    target.contactDetailActivitiesRecyclerView = null;
    target.contactDetailLogActivity = null;
    target.contactDetailReminderFollow = null;
    target.contactDetailEventLableView = null;
    target.contactDetailEventRecyclerView = null;
    target.contactDetailEventLayout = null;
    target.contactDetailEventText = null;
    // The account, Salesforce and tracking fields live on the same holder and are cleared the same
    // way as the contact fields.
    target.accountsMoneyLogo = null;
    target.accountsItemMoney = null;
    target.accountsItemTitle = null;
    target.accountsItemStatus = null;
    target.accountsItemLayout = null;
    target.accountItemTitleLayout = null;
    target.contactDetailSaleforceView = null;
    target.contactDetailSaleforceUrlText = null;
    target.contactDetailSaleforceUrl = null;
    target.btnTrackingTracked = null;
    target.btnTrackingOpened = null;
    target.tvTracked = null;
    target.tvTrackingOpened = null;
    target.tvTrackingTrackedLabel = null;
    target.tvTrackingOpenedLabel = null;
    target.emailTrackingContainer = null;
  }
}
