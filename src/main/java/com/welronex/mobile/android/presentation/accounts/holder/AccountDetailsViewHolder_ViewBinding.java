/*
 * Fills every @BindView field of an AccountDetailsViewHolder from a source view and clears those
 * fields again on unbind. The constructor runs Utils.findRequiredViewAsType once per field. Each
 * call looks up an id under source, casts the view to the expected class and assigns it. If a view
 * is missing or has a different type, the call throws, and the description string, such as "field
 * 'accountDetailTitle'", names the field in that error. The target is held only between
 * construction and unbind. After unbind the holder keeps no view references, and a second unbind
 * fails instead of repeating the work.
 */
package com.welronex.mobile.android.presentation.accounts.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class AccountDetailsViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; null means the bindings are gone.
   */
  private AccountDetailsViewHolder target;

  @UiThread
  public AccountDetailsViewHolder_ViewBinding(AccountDetailsViewHolder target, View source) {
    this.target = target;

    // Assignment order does not match the holder's field order; for example the salesforce URL
    // field is set last. Order has no effect here, since each lookup stands on its own.
    target.accountDetailTitle = Utils.findRequiredViewAsType(source, R.id.account_details_title, "field 'accountDetailTitle'", TextView.class);
    target.accountDetailsLink = Utils.findRequiredViewAsType(source, R.id.account_details_link, "field 'accountDetailsLink'", TextView.class);
    target.accountDetailsLogo = Utils.findRequiredViewAsType(source, R.id.account_details_logo, "field 'accountDetailsLogo'", ImageView.class);
    target.accountDetailsAddressTitle = Utils.findRequiredViewAsType(source, R.id.account_details_address_title, "field 'accountDetailsAddressTitle'", TextView.class);
    target.accountDetailsAddress = Utils.findRequiredViewAsType(source, R.id.account_details_address, "field 'accountDetailsAddress'", TextView.class);
    target.accountDetailsOffice = Utils.findRequiredViewAsType(source, R.id.account_details_office, "field 'accountDetailsOffice'", TextView.class);
    target.accountDetailsOfficeCall = Utils.findRequiredViewAsType(source, R.id.account_details_office_call, "field 'accountDetailsOfficeCall'", ImageView.class);
    target.accountDetailsFax = Utils.findRequiredViewAsType(source, R.id.account_details_fax, "field 'accountDetailsFax'", TextView.class);
    target.accountDetailsRevenue = Utils.findRequiredViewAsType(source, R.id.account_details_revenue, "field 'accountDetailsRevenue'", TextView.class);
    // The map container and the MapView are bound as two separate fields. The container is a
    // RelativeLayout and the map is checked as MapView.
    target.accountDetailsMapContainer = Utils.findRequiredViewAsType(source, R.id.account_details_map_container, "field 'accountDetailsMapContainer'", RelativeLayout.class);
    target.accountDetailsMap = Utils.findRequiredViewAsType(source, R.id.account_details_map, "field 'accountDetailsMap'", MapView.class);
    target.accountDetailsButtonParking = Utils.findRequiredViewAsType(source, R.id.account_details_button_find_parking, "field 'accountDetailsButtonParking'", Button.class);
    target.accountDetailsButtonDirections = Utils.findRequiredViewAsType(source, R.id.account_details_button_directions, "field 'accountDetailsButtonDirections'", Button.class);
    target.accountDetailsButtonNearby = Utils.findRequiredViewAsType(source, R.id.account_details_button_nearby, "field 'accountDetailsButtonNearby'", Button.class);
    // Layout containers are bound with their exact classes, LinearLayout or RelativeLayout. If one
    // is changed in the layout, this cast fails at bind time rather than later.
    target.accountDetailLocationContainer = Utils.findRequiredViewAsType(source, R.id.account_details_phys_location, "field 'accountDetailLocationContainer'", LinearLayout.class);
    target.accountDetailLocation = Utils.findRequiredViewAsType(source, R.id.account_details_location, "field 'accountDetailLocation'", TextView.class);
    target.accountDetailsDistanceContainer = Utils.findRequiredViewAsType(source, R.id.account_details_distance_container, "field 'accountDetailsDistanceContainer'", LinearLayout.class);
    target.accountDetailsDistance = Utils.findRequiredViewAsType(source, R.id.account_details_distance, "field 'accountDetailsDistance'", TextView.class);
    target.accountDetailsOpportunitiesText = Utils.findRequiredViewAsType(source, R.id.account_details_opportunities_text, "field 'accountDetailsOpportunitiesText'", TextView.class);
    target.accountDetailsOpportunitiesCount = Utils.findRequiredViewAsType(source, R.id.account_details_opportunities_count, "field 'accountDetailsOpportunitiesCount'", TextView.class);
    // The three list fields are checked as RecyclerView, so the holder's users can set adapters
    // without casting.
    target.accountsDetailsOpportunitiesList = Utils.findRequiredViewAsType(source, R.id.accounts_details_opportunities_list, "field 'accountsDetailsOpportunitiesList'", RecyclerView.class);
    target.accountDetailsContactsContainer = Utils.findRequiredViewAsType(source, R.id.account_details_contacts_container, "field 'accountDetailsContactsContainer'", RelativeLayout.class);
    target.accountDetailsContactHeader = Utils.findRequiredViewAsType(source, R.id.accounts_details_contacts_header, "field 'accountDetailsContactHeader'", TextView.class);
    target.accountDetailsContactsCount = Utils.findRequiredViewAsType(source, R.id.account_details_contacts_count, "field 'accountDetailsContactsCount'", TextView.class);
    target.accountDetailsOpportunitiesEmptyContainer = Utils.findRequiredViewAsType(source, R.id.account_details_opportunities_empty_container, "field 'accountDetailsOpportunitiesEmptyContainer'", RelativeLayout.class);
    target.accountDetailsOpportunitiesContainer = Utils.findRequiredViewAsType(source, R.id.account_details_opportunities_container, "field 'accountDetailsOpportunitiesContainer'", LinearLayout.class);
    target.accountsDetailsContactsList = Utils.findRequiredViewAsType(source, R.id.accounts_details_contacts_list, "field 'accountsDetailsContactsList'", RecyclerView.class);
    target.accountDetailsTasksList = Utils.findRequiredViewAsType(source, R.id.account_details_tasks_list, "field 'accountDetailsTasksList'", RecyclerView.class);
    // accountDetailsAddActivity and accountDetailsAddEvent point at container ids, as their
    // lookups show.
    target.accountDetailsAddActivity = Utils.findRequiredViewAsType(source, R.id.account_details_activities_container, "field 'accountDetailsAddActivity'", RelativeLayout.class);
    target.accountDetailsFollowUp = Utils.findRequiredViewAsType(source, R.id.account_details_follow_up_container, "field 'accountDetailsFollowUp'", RelativeLayout.class);
    target.accountDetailsEventList = Utils.findRequiredViewAsType(source, R.id.account_details_event_list, "field 'accountDetailsEventList'", RecyclerView.class);
    target.accountDetailsAddEvent = Utils.findRequiredViewAsType(source, R.id.account_details_events_container, "field 'accountDetailsAddEvent'", RelativeLayout.class);
    target.accountDetailsOtherDetailsContainer = Utils.findRequiredViewAsType(source, R.id.account_details_other_details_container, "field 'accountDetailsOtherDetailsContainer'", LinearLayout.class);
    target.accountDetailsType = Utils.findRequiredViewAsType(source, R.id.account_details_type, "field 'accountDetailsType'", TextView.class);
    target.accountDetailsOtherDetails = Utils.findRequiredViewAsType(source, R.id.account_details_other_details, "field 'accountDetailsOtherDetails'", TextView.class);
    target.accountDetailsContainer = Utils.findRequiredViewAsType(source, R.id.account_details_container, "field 'accountDetailsContainer'", LinearLayout.class);
    // Bound last but declared among the header fields in the holder. Its id,
    // account_detail_salesforce_url, is what the lookup uses.
    target.accountDetailSaleforceUrl = Utils.findRequiredViewAsType(source, R.id.account_detail_salesforce_url, "field 'accountDetailSaleforceUrl'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so that this.target can be cleared before the holder's fields are
    // nulled.
    AccountDetailsViewHolder target = this.target;
    // A second unbind throws here, because the first one left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, so the holder keeps no views after unbind and any
    // later read of them gives null.
    target.accountDetailTitle = null;
    target.accountDetailsLink = null;
    target.accountDetailsLogo = null;
    target.accountDetailsAddressTitle = null;
    target.accountDetailsAddress = null;
    target.accountDetailsOffice = null;
    target.accountDetailsOfficeCall = null;
    target.accountDetailsFax = null;
    target.accountDetailsRevenue = null;
    target.accountDetailsMapContainer = null;
    target.accountDetailsMap = null;
    target.accountDetailsButtonParking = null;
    target.accountDetailsButtonDirections = null;
    target.accountDetailsButtonNearby = null;
    target.accountDetailLocationContainer = null;
    target.accountDetailLocation = null;
    target.accountDetailsDistanceContainer = null;
    target.accountDetailsDistance = null;
    target.accountDetailsOpportunitiesText = null;
    target.accountDetailsOpportunitiesCount = null;
    target.accountsDetailsOpportunitiesList = null;
    target.accountDetailsContactsContainer = null;
    target.accountDetailsContactHeader = null;
    target.accountDetailsContactsCount = null;
    target.accountDetailsOpportunitiesEmptyContainer = null;
    target.accountDetailsOpportunitiesContainer = null;
    target.accountsDetailsContactsList = null;
    target.accountDetailsTasksList = null;
    target.accountDetailsAddActivity = null;
    target.accountDetailsFollowUp = null;
    target.accountDetailsEventList = null;
    target.accountDetailsAddEvent = null;
    target.accountDetailsOtherDetailsContainer = null;
    target.accountDetailsType = null;
    target.accountDetailsOtherDetails = null;
    target.accountDetailsContainer = null;
    target.accountDetailSaleforceUrl = null;
  }
}
