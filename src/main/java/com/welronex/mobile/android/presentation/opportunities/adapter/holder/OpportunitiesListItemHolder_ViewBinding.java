/*
 * Attaches an OpportunitiesListItemHolder to its row. The constructor looks up twelve views by
 * resource ID, checks each one's type and stores it in the matching holder field, then resolves
 * the red color from the row's context. unbind drops the target and nulls the twelve view fields,
 * while the color field is an int and keeps its value. The binding's only state is the target,
 * which is null once unbound.
 */
package com.welronex.mobile.android.presentation.opportunities.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class OpportunitiesListItemHolder_ViewBinding implements Unbinder {
  private OpportunitiesListItemHolder target;

  /**
   * Must run on the main thread. Every lookup is required: if any of the twelve IDs is absent from
   * the row or names a view of another class, construction throws with the field named in the
   * message.
   */
  @UiThread
  public OpportunitiesListItemHolder_ViewBinding(OpportunitiesListItemHolder target, View source) {
    this.target = target;

    target.opportunitiesListItemArrow = Utils.findRequiredViewAsType(source, R.id.opportunities_list_item_arrow, "field 'opportunitiesListItemArrow'", ImageView.class);
    target.opportunitiesListHeaderContainer = Utils.findRequiredViewAsType(source, R.id.opportunities_list_header_container, "field 'opportunitiesListHeaderContainer'", LinearLayout.class);
    target.opportunitiesListItemContainer = Utils.findRequiredViewAsType(source, R.id.opportunitiesListItemContainer, "field 'opportunitiesListItemContainer'", LinearLayout.class);
    target.opportunitiesListHeaderTitle = Utils.findRequiredViewAsType(source, R.id.opportunities_list_header_title, "field 'opportunitiesListHeaderTitle'", TextView.class);
    target.opportunitiesListHeaderMoney = Utils.findRequiredViewAsType(source, R.id.opportunities_list_header_money, "field 'opportunitiesListHeaderMoney'", TextView.class);
    target.opportunitiesListItemTitle = Utils.findRequiredViewAsType(source, R.id.opportunities_list_item_title, "field 'opportunitiesListItemTitle'", TextView.class);
    target.opportunitiesListItemMoney = Utils.findRequiredViewAsType(source, R.id.opportunities_list_item_money, "field 'opportunitiesListItemMoney'", TextView.class);
    target.opportunitiesListItemCloseDate = Utils.findRequiredViewAsType(source, R.id.opportunities_list_item_close_date, "field 'opportunitiesListItemCloseDate'", TextView.class);
    target.opportunitiesListItemStage = Utils.findRequiredViewAsType(source, R.id.opportunities_list_item_stage, "field 'opportunitiesListItemStage'", TextView.class);
    target.opportunitiesListItemStatusIcon = Utils.findRequiredViewAsType(source, R.id.opportunities_list_item_status_icon, "field 'opportunitiesListItemStatusIcon'", TextView.class);
    target.opportunitiesListItemStatusText = Utils.findRequiredViewAsType(source, R.id.opportunities_list_item_status_text, "field 'opportunitiesListItemStatusText'", TextView.class);
    target.txtForecastingPrice = Utils.findRequiredViewAsType(source, R.id.txtForecastingPrice, "field 'txtForecastingPrice'", TextView.class);
    // ContextCompat.getColor reads the color through the row's context, so it follows that
    // context's resources and theme; the lookup happens once per holder.
    target.colorRed = ContextCompat.getColor(source.getContext(), R.color.color_red);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the target into a local, checking it and clearing the field before touching the
    // views makes a second unbind throw IllegalStateException.
    OpportunitiesListItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are nulled; any later code that reads these holder fields gets null.
    target.opportunitiesListItemArrow = null;
    target.opportunitiesListHeaderContainer = null;
    target.opportunitiesListItemContainer = null;
    target.opportunitiesListHeaderTitle = null;
    target.opportunitiesListHeaderMoney = null;
    target.opportunitiesListItemTitle = null;
    target.opportunitiesListItemMoney = null;
    target.opportunitiesListItemCloseDate = null;
    target.opportunitiesListItemStage = null;
    target.opportunitiesListItemStatusIcon = null;
    target.opportunitiesListItemStatusText = null;
    target.txtForecastingPrice = null;
  }
}
