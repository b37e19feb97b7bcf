/*
 * Holds the text, icon and root views of one lead status row; the constructor binds them from the
 * non-null item view. There is no bind method, so callers fill the row through the public fields.
 */
package com.welronex.mobile.android.presentation.lead.holder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welronex.mobile.android.R;

public class LeadStatusesViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.item_status_lead_text)
  public TextView text;
  @BindView(R.id.item_status_lead_icon)
  public ImageView checker;
  @BindView(R.id.item_status_lead_root)
  public RelativeLayout root;

  public LeadStatusesViewHolder(@NonNull View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
