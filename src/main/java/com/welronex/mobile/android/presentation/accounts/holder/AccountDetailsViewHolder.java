/*
 * Holds the views of the account details screen as public fields, so the code using this holder
 * reads and updates them directly. AccountDetailsViewHolder_ViewBinding assigns each field from
 * the layout by the id in its @BindView, checks the view type and sets the fields back to null on
 * unbind. Any use after unbind meets null fields.
 */
package com.welronex.mobile.android.presentation.accounts.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.gms.maps.MapView;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class AccountDetailsViewHolder extends BaseViewHolder {
    /**
     * Header block: account title, link, logo, and address with its title.
     */
    @BindView(R.id.account_details_title)
    public TextView accountDetailTitle;
    @BindView(R.id.account_details_link)
    public TextView accountDetailsLink;
    @BindView(R.id.account_details_logo)
    public ImageView accountDetailsLogo;
    @BindView(R.id.account_details_address_title)
    public TextView accountDetailsAddressTitle;
    @BindView(R.id.account_details_address)
    public TextView accountDetailsAddress;
    /**
     * Office phone text and its call icon are separate views, so the icon can be handled apart
     * from the number.
     */
    @BindView(R.id.account_details_office)
    public TextView accountDetailsOffice;
    @BindView(R.id.account_details_office_call)
    public ImageView accountDetailsOfficeCall;
    @BindView(R.id.account_details_fax)
    public TextView accountDetailsFax;
    /**
     * The field name differs from the id; the id is what decides which view is bound.
     */
    @BindView(R.id.account_detail_salesforce_url)
    public TextView accountDetailSaleforceUrl;

    /**
     * Annual revenue of the account, shown as text.
     */
    @BindView(R.id.account_details_revenue)
    public TextView accountDetailsRevenue;

    /**
     * Map block: the container, MapView and the parking, directions and nearby buttons. A MapView
     * only draws once it gets its lifecycle calls from its host.
     */
    @BindView(R.id.account_details_map_container)
    public RelativeLayout accountDetailsMapContainer;
    @BindView(R.id.account_details_map)
    public MapView accountDetailsMap;
    @BindView(R.id.account_details_button_find_parking)
    public Button accountDetailsButtonParking;
    @BindView(R.id.account_details_button_directions)
    public Button accountDetailsButtonDirections;
    @BindView(R.id.account_details_button_nearby)
    public Button accountDetailsButtonNearby;
    /**
     * Physical location and distance each sit in their own LinearLayout, so each row's container
     * can be handled apart from its text.
     */
    @BindView(R.id.account_details_phys_location)
    public LinearLayout accountDetailLocationContainer;
    @BindView(R.id.account_details_location)
    public TextView accountDetailLocation;
    @BindView(R.id.account_details_distance_container)
    public LinearLayout accountDetailsDistanceContainer;
    @BindView(R.id.account_details_distance)
    public TextView accountDetailsDistance;

    /**
     * Opportunities section: label, count and list.
     */
    @BindView(R.id.account_details_opportunities_text)
    public TextView accountDetailsOpportunitiesText;
    @BindView(R.id.account_details_opportunities_count)
    public TextView accountDetailsOpportunitiesCount;

    @BindView(R.id.accounts_details_opportunities_list)
    public RecyclerView accountsDetailsOpportunitiesList;

    /**
     * Contacts section: container, header and count.
     */
    @BindView(R.id.account_details_contacts_container)
    public RelativeLayout accountDetailsContactsContainer;
    @BindView(R.id.accounts_details_contacts_header)
    public TextView accountDetailsContactHeader;
    @BindView(R.id.account_details_contacts_count)
    public TextView accountDetailsContactsCount;


    /**
     * The empty container and the opportunities container are separate views, so the screen can
     * switch between them.
     */
    @BindView(R.id.account_details_opportunities_empty_container)
    public RelativeLayout accountDetailsOpportunitiesEmptyContainer;

    @BindView(R.id.account_details_opportunities_container)
    public LinearLayout accountDetailsOpportunitiesContainer;

    @BindView(R.id.accounts_details_contacts_list)
    public RecyclerView accountsDetailsContactsList;

    /**
     * Tasks list.
     */
    @BindView(R.id.account_details_tasks_list)
    public RecyclerView accountDetailsTasksList;

    /**
     * Bound to the activities container id, not to a button, whatever the field name says.
     */
    @BindView(R.id.account_details_activities_container)
    public RelativeLayout accountDetailsAddActivity;

    @BindView(R.id.account_details_follow_up_container)
    public RelativeLayout accountDetailsFollowUp;

    /**
     * Event list and the events container; the container is the view the field
     * accountDetailsAddEvent refers to.
     */
    @BindView(R.id.account_details_event_list)
    public RecyclerView accountDetailsEventList;

    @BindView(R.id.account_details_events_container)
    public RelativeLayout accountDetailsAddEvent;

    /**
     * Other details block: its container, the account type and free-text details.
     */
    @BindView(R.id.account_details_other_details_container)
    public LinearLayout accountDetailsOtherDetailsContainer;

    @BindView(R.id.account_details_type)
    public TextView accountDetailsType;
    @BindView(R.id.account_details_other_details)
    public TextView accountDetailsOtherDetails;

    /**
     * Outer container of the details content.
     */
    @BindView(R.id.account_details_container)
    public LinearLayout accountDetailsContainer;

    public AccountDetailsViewHolder(View view) {
        super(view);
    }
}
