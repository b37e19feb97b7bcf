/*
 * Holds the three views of the lead filters screen: a clear-selected container, a RecyclerView of
 * filters and a line layout. The public @BindView fields stay null until a
 * LeadsFiltersViewHolder_ViewBinding is constructed for this holder.
 */
package com.welronex.mobile.android.presentation.lead.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class LeadsFiltersViewHolder extends BaseViewHolder {

  @BindView(R.id.fragment_lead_filters_clear_selected) public RelativeLayout relativeLayout;
  @BindView(R.id.fragment_lead_filters_recycler_view) public RecyclerView recyclerView;
  @BindView(R.id.fragment_lead_filters_line) public LinearLayout line;

  public LeadsFiltersViewHolder(View view) {
    super(view);
  }
}
