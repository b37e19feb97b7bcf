/*
 * Connects each public field of the row holder to its view inside the row, and clears the fields
 * again. The constructor looks up sixteen ids under the source view, each with
 * Utils.findRequiredView or findRequiredViewAsType, and stores each result on the target holder.
 * unbind nulls the same sixteen fields and forgets the holder. Construction must finish before the
 * adapter touches the holder's fields, and unbind may be called only once.
 */
package com.welronex.mobile.android.presentation.notifications.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public class NotificationsListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private NotificationsListItemViewHolder target;

  @UiThread
  public NotificationsListItemViewHolder_ViewBinding(NotificationsListItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent under source or the
    // view is not of the given class; the quoted string names the field in that message.
    target.notificationListItemContent = Utils.findRequiredViewAsType(source, R.id.notification_list_item_content, "field 'notificationListItemContent'", TextView.class);
    // Uses findRequiredView, which does no class check, because the field is declared as a plain
    // View.
    target.notificationsListItemStatusIndicator = Utils.findRequiredView(source, R.id.notification_list_item_status_indicator, "field 'notificationsListItemStatusIndicator'");
    target.notificationsListItemDotIndicator = Utils.findRequiredViewAsType(source, R.id.notification_list_item_dot_indicator, "field 'notificationsListItemDotIndicator'", TextView.class);
    target.notificationsListItemInformationIcon = Utils.findRequiredViewAsType(source, R.id.notification_list_item_information_icon, "field 'notificationsListItemInformationIcon'", ImageView.class);
    // The red_note id feeds the field named notificationListItemTypeDesc.
    target.notificationListItemTypeDesc = Utils.findRequiredViewAsType(source, R.id.notification_list_item_red_note, "field 'notificationListItemTypeDesc'", TextView.class);
    target.notificationsListItemTime = Utils.findRequiredViewAsType(source, R.id.notification_list_item_time, "field 'notificationsListItemTime'", TextView.class);
    target.notificationsListItemLeadButton = Utils.findRequiredViewAsType(source, R.id.notification_list_item_open_lead, "field 'notificationsListItemLeadButton'", Button.class);
    target.notificationListItemOpenMap = Utils.findRequiredViewAsType(source, R.id.notification_list_item_open_map, "field 'notificationListItemOpenMap'", Button.class);
    target.notificationListItemOpenTask = Utils.findRequiredViewAsType(source, R.id.notification_list_item_open_task, "field 'notificationListItemOpenTask'", Button.class);
    // The cast target is the library's SwipeLayout, so the layout must use that widget type for
    // this id.
    target.notificationsListItemSlider = Utils.findRequiredViewAsType(source, R.id.notifications_list_item_slider, "field 'notificationsListItemSlider'", SwipeLayout.class);
    // This id is spelled notification_ (singular), while the neighbouring container ids use
    // notifications_; it must match the layout as written.
    target.notificationsListItemRemoveContainer = Utils.findRequiredViewAsType(source, R.id.notification_list_item_remove_container, "field 'notificationsListItemRemoveContainer'", LinearLayout.class);
    target.notificationsListItemContainer = Utils.findRequiredViewAsType(source, R.id.notifications_list_item_container, "field 'notificationsListItemContainer'", LinearLayout.class);
    target.notificationsListItemContentContainer = Utils.findRequiredViewAsType(source, R.id.notifications_list_item_content_container, "field 'notificationsListItemContentContainer'", ConstraintLayout.class);
    target.notificationsListRadioButton = Utils.findRequiredViewAsType(source, R.id.notifications_list_radio_button, "field 'notificationsListRadioButton'", RadioButton.class);
    target.btnCreateLead = Utils.findRequiredViewAsType(source, R.id.btnCreateLead, "field 'btnCreateLead'", Button.class);
    target.btnContact = Utils.findRequiredViewAsType(source, R.id.btnContact, "field 'btnContact'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationsListItemViewHolder target = this.target;
    // A second call fails here instead of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so after this call the binding holds no reference to the holder.
    this.target = null;

    // Nulling the fields lets the row views be collected even if the holder object stays
    // referenced.
    target.notificationListItemContent = null;
    target.notificationsListItemStatusIndicator = null;
    target.notificationsListItemDotIndicator = null;
    target.notificationsListItemInformationIcon = null;
    target.notificationListItemTypeDesc = null;
    target.notificationsListItemTime = null;
    target.notificationsListItemLeadButton = null;
    target.notificationListItemOpenMap = null;
    target.notificationListItemOpenTask = null;
    target.notificationsListItemSlider = null;
    target.notificationsListItemRemoveContainer = null;
    target.notificationsListItemContainer = null;
    target.notificationsListItemContentContainer = null;
    target.notificationsListRadioButton = null;
    target.btnCreateLead = null;
    target.btnContact = null;
  }
}
