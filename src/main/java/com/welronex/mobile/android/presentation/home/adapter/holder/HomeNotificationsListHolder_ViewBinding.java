/*
 * Fills every HomeNotificationsListHolder field from a row view through eight lookups by id and
 * one colour read from resources. Each view except the status indicator is checked against its
 * declared widget class; the indicator is taken as a plain View. A missing id or a wrong type
 * throws with the field's name, so a broken row layout fails as soon as the holder is created.
 */
package com.welronex.mobile.android.presentation.home.adapter.holder;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class HomeNotificationsListHolder_ViewBinding implements Unbinder {
  private HomeNotificationsListHolder target;

  @UiThread
  public HomeNotificationsListHolder_ViewBinding(HomeNotificationsListHolder target,
      View source) {
    this.target = target;

    // The untyped lookup fits here because the field is declared as View, so any widget is
    // accepted.
    target.notificationListItemStatusIndicator = Utils.findRequiredView(source, R.id.notificationListItemStatusIndicator, "field 'notificationListItemStatusIndicator'");
    target.notificationListItemDotIndicator = Utils.findRequiredViewAsType(source, R.id.notificationListItemDotIndicator, "field 'notificationListItemDotIndicator'", TextView.class);
    target.notificationListItemInformationIcon = Utils.findRequiredViewAsType(source, R.id.notificationListItemInformationIcon, "field 'notificationListItemInformationIcon'", ImageView.class);
    target.notificationListItemRedNote = Utils.findRequiredViewAsType(source, R.id.notificationListItemRedNote, "field 'notificationListItemRedNote'", TextView.class);
    target.notificationListItemTime = Utils.findRequiredViewAsType(source, R.id.notificationListItemTime, "field 'notificationListItemTime'", TextView.class);
    target.notificationListItemContent = Utils.findRequiredViewAsType(source, R.id.notificationListItemContent, "field 'notificationListItemContent'", TextView.class);
    target.notificationListItemOpenLead = Utils.findRequiredViewAsType(source, R.id.notificationListItemOpenLead, "field 'notificationListItemOpenLead'", Button.class);
    target.notificationListItemContainer = Utils.findRequiredViewAsType(source, R.id.notificationListItemContainer, "field 'notificationListItemContainer'", LinearLayout.class);
    // Resolving through the row view's own context uses that context's theme and configuration for
    // the colour.
    Context context = source.getContext();
    // ContextCompat.getColor works on every API level and uses the theme-aware platform call where
    // one exists.
    target.colorRed = ContextCompat.getColor(context, R.color.color_red);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNotificationsListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // colorRed is not reset below; as a primitive int it holds no reference to a view or context.
    target.notificationListItemStatusIndicator = null;
    target.notificationListItemDotIndicator = null;
    target.notificationListItemInformationIcon = null;
    target.notificationListItemRedNote = null;
    target.notificationListItemTime = null;
    target.notificationListItemContent = null;
    target.notificationListItemOpenLead = null;
    target.notificationListItemContainer = null;
  }
}
