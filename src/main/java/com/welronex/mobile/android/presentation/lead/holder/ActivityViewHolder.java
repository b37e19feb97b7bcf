/*
 * Shows one task row: bind copies a TaskModel's subject, due date, description and status into
 * four text views. It colors the status red when the status matches the not_started string. The
 * constructor binds the views, then saves the status view's starting text colors so each later
 * bind can restore them on a reused row.
 */
package com.welronex.mobile.android.presentation.lead.holder;

import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.Globals;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;

public class ActivityViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.lead_detail_activity_date)
  public TextView date;
  @BindView(R.id.lead_detail_activity_activity)
  public TextView activity;
  @BindView(R.id.lead_detail_activity_result)
  public TextView result;
  @BindView(R.id.lead_detail_activity_status)
  public TextView status;
  @BindView(R.id.lead_detail_activity_container)
  public RelativeLayout leadDetailsActivityContainer;

  /**
   * Captured once, before any bind changes the color; without it a row reused after a not-started
   * task would keep its red status.
   */
  private final ColorStateList defaultStatusColors;

  public ActivityViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    defaultStatusColors = status.getTextColors();
  }

  public void bind(TaskModel model) {
    activity.setText(model.getSubject());
    // A null due date shows as an empty string and never reaches Globals.dateToString.
    String dateStr = (model.getDueDate() != null) ? Globals.dateToString(model.getDueDate()) : "";
    date.setText(dateStr);
    result.setText(model.getDesc());
    status.setText(model.getStatus());
    // Compares against the localized resource string, so the match follows the app's current
    // language; a null status skips the check and gets the saved default colors.
    if (model.getStatus()!= null && model.getStatus().equals(status.getContext().getString(R.string.not_started))){
      status.setTextColor(status.getContext().getResources().getColor(R.color.color_red));
    } else {
      status.setTextColor(defaultStatusColors);
    }

  }
}
