/*
 * Holds the views of one notification row for the RecyclerView adapter: text and time, status
 * markers, action buttons, a radio button, and a SwipeLayout slider with a remove container. The
 * constructor binds every @BindView field through ButterKnife, so all fields are set once
 * construction returns, and the adapter then reads and writes them directly.
 */
package com.welronex.mobile.android.presentation.notifications.adapter.holder;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welronex.mobile.android.R;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public class NotificationsListItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.notification_list_item_content)
    public TextView notificationListItemContent;

    // Status Indicator
    @BindView(R.id.notification_list_item_status_indicator)
    public View notificationsListItemStatusIndicator;

    @BindView(R.id.notification_list_item_dot_indicator)
    public TextView notificationsListItemDotIndicator;

    // Information Icon
    @BindView(R.id.notification_list_item_information_icon)
    public ImageView notificationsListItemInformationIcon;

    /**
     * The field name and the view id differ: this field is bound to
     * notification_list_item_red_note.
     */
    @BindView(R.id.notification_list_item_red_note)
    public TextView notificationListItemTypeDesc;

    @BindView(R.id.notification_list_item_time)
    public TextView notificationsListItemTime;

    @BindView(R.id.notification_list_item_open_lead)
    public Button notificationsListItemLeadButton;

    @BindView(R.id.notification_list_item_open_map)
    public Button notificationListItemOpenMap;

    @BindView(R.id.notification_list_item_open_task)
    public Button notificationListItemOpenTask;

    /**
     * SwipeLayout comes from the ru.rambler swipe_layout library, not from the platform.
     */
    @BindView(R.id.notifications_list_item_slider)
    public SwipeLayout notificationsListItemSlider;

    @BindView(R.id.notification_list_item_remove_container)
    public LinearLayout notificationsListItemRemoveContainer;

    @BindView(R.id.notifications_list_item_container)
    public LinearLayout notificationsListItemContainer;

    @BindView(R.id.notifications_list_item_content_container)
    public ConstraintLayout notificationsListItemContentContainer;

    @BindView(R.id.notifications_list_radio_button)
    public RadioButton notificationsListRadioButton;

    @BindView(R.id.btnCreateLead)
    public Button btnCreateLead;

    @BindView(R.id.btnContact)
    public Button btnContact;

    public NotificationsListItemViewHolder(View itemView) {
        super(itemView);
        // Binding throws at this point if itemView lacks any of the sixteen bound ids, so every
        // row layout given to this holder must contain all of them.
        ButterKnife.bind(this, itemView);
    }
}
