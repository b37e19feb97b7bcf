/*
 * Holds the single RecyclerView of the leads map list. The public field stays null until it is
 * bound by its lead_map_list_recycler_view id.
 */
package com.welronex.mobile.android.presentation.lead.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class LeadsMapListHolder extends BaseViewHolder {

  @BindView(R.id.lead_map_list_recycler_view) public RecyclerView recyclerView;

  public LeadsMapListHolder(View view) {
    super(view);
  }
}
