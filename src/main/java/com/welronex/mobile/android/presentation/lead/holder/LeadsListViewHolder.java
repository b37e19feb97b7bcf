/*
 * Groups the views of the leads list screen: the list itself, toolbar buttons and labels, a search
 * box, a no-leads text and two error layouts. It also holds one string and two colors taken from
 * resources. LeadsListViewHolder_ViewBinding fills all of these fields. Its unbind clears only the
 * view fields, so the string and the colors keep their values.
 */
package com.welronex.mobile.android.presentation.lead.holder;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class LeadsListViewHolder extends BaseViewHolder {

  @BindView(R.id.lead_recycler) public RecyclerView leadsRecyclerView;
  @BindView(R.id.toolbarLeadsByDate) public Button toolbarByDate;
  @BindView(R.id.toolbarLeadsNearMe) public Button toolbarNearMe;
  @BindView(R.id.toolbarLeadsListSend) public TextView toolbarLeadsSend;
  @BindView(R.id.toolbarLeadListTitle) public TextView toolbarLeadListTitle;
  @BindView(R.id.toolbarLeadsMap) public Button toolbarMap;
  @BindView(R.id.toolbarLeadsViewButton) public TextView toolbarView;
  @BindView(R.id.lead_search_view) public SearchView search;
  @BindView(R.id.lead_no_leads_text) public TextView noLeadsFound;
  @BindView(R.id.lead_location_error) public LinearLayout locationError;
  @BindView(R.id.lead_permission_error) public LinearLayout permissionErrorLayout;

  @BindString(R.string.views) public String views;

  /**
   * These hold resolved color ints rather than resource ids, so they can be passed straight to
   * color setters.
   */
  @BindColor(R.color.color_blue) public int colorBlue;
  @BindColor(R.color.color_white) public int colorWhite;

  public LeadsListViewHolder(View view) {
    super(view);
  }
}
