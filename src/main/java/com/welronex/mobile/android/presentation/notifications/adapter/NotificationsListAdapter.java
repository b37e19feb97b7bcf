/*
 * Shows a mixed list of date headers and notification rows in a RecyclerView. Long entries become
 * headers and PushModel entries become rows. Binding a row sets its colours from the referenced
 * object type and read state, shows action buttons by notification type, and routes clicks and
 * swipes to a ListEventInterface. In edit mode a tap toggles the row in selectedList. Otherwise a
 * tap opens the referenced object and may ask the owner to mark it read. A leftward swipe that
 * reaches the clamp removes the row, and also its date header if no rows remain under it.
 */
package com.welronex.mobile.android.presentation.notifications.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.DateUtils;
import com.welronex.mobile.android.common.util.NotificationsUtils;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.data.model.LinkModel;
import com.welronex.mobile.android.data.model.notifications.PushModel;
import com.welronex.mobile.android.presentation.notifications.adapter.holder.NotificationsListHeaderViewHolder;
import com.welronex.mobile.android.presentation.notifications.adapter.holder.NotificationsListItemViewHolder;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public class NotificationsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list of Long header keys and PushModel rows. Only entries whose class is exactly
     * PushModel become rows, and every other entry is bound as a header and cast to Long. Swipe
     * removal works on this same list object, so the caller's list shrinks too.
     */
    private ArrayList list;
    private Context context;
    private final ListEventInterface listEventInterface;
    /**
     * When true, rows show radio buttons and taps toggle selection instead of opening the item. No
     * method in this class changes it.
     */
    private boolean isEdit;
    /**
     * Passed to every row's SwipeLayout to allow or block swipe-to-delete.
     */
    private boolean sliderEnable;
    /**
     * Rows picked in edit mode. contains and remove depend on how PushModel defines equality.
     */
    private ArrayList<PushModel> selectedList = new ArrayList<>();

    public NotificationsListAdapter(ArrayList list, Context context, ListEventInterface addListEventInterface, boolean isEdit, boolean sliderEnable) {
        this.list = list;
        this.context = context;
        this.listEventInterface = addListEventInterface;
        this.isEdit = isEdit;
        this.sliderEnable = sliderEnable;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Type 0 inflates a notification row. Any other value, 1 included, falls to the header
        // layout.
        switch (viewType) {
            case 0: {
                View contactItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_noti_list, parent, false);
                return new NotificationsListItemViewHolder(contactItemView);
            }
            default:
            case 1: {
                View headerItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notif_header, parent, false);
                return new NotificationsListHeaderViewHolder(headerItemView);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // The header branch is chosen by exact holder class. Its list entry is a Long, formatted
        // as weekday and month-day.
        if (holder.getClass() == NotificationsListHeaderViewHolder.class) {

            NotificationsListHeaderViewHolder notificationsListHeaderViewHolder = (NotificationsListHeaderViewHolder) holder;

            notificationsListHeaderViewHolder.notificationsListItemHeader.setText(DateUtils.getDateStringFromQuarter((Long) list.get(position), "EEEE - MMMM dd"));

        } else {
            final NotificationsListItemViewHolder notificationsListItemViewHolder = (NotificationsListItemViewHolder) holder;

            final PushModel pushModel = (PushModel) list.get(position);

            // Starts from getSideBarColor. An important value in the custom map switches it to red
            // and shows the info icon, while rows without one hide the icon so a recycled holder
            // does not keep it.
            int statusColor = getSideBarColor(pushModel);
            // Grey used for both text lines of read rows.
            int colorNotReaded = context.getResources().getColor(R.color.light_grey_text_color);
            if (pushModel.getCustomMapModel() != null && StringUtil.hasText(pushModel.getCustomMapModel().getImportant())) {
                statusColor = context.getResources().getColor(R.color.color_red);
                notificationsListItemViewHolder.notificationsListItemInformationIcon.setVisibility(View.VISIBLE);
            } else {
                notificationsListItemViewHolder.notificationsListItemInformationIcon.setVisibility(View.GONE);
            }

            notificationsListItemViewHolder.notificationListItemContent.setText(pushModel.getPayload());

            notificationsListItemViewHolder.notificationsListItemTime.setText(DateUtils.getDateStringFromQuarter(pushModel.getCreationDate(), "MM/dd/yyyy hh:mm a"));

            notificationsListItemViewHolder.notificationListItemTypeDesc.setText(pushModel.getNotificationTypeDesc());

            notificationsListItemViewHolder.notificationsListItemStatusIndicator.setBackgroundColor(statusColor);

            // Read rows hide the unread dot and grey out both texts. Unread rows show the dot,
            // tint the type line with the status colour and draw the content in black.
            if (pushModel.getIsRead()) {
                notificationsListItemViewHolder.notificationsListItemDotIndicator.setVisibility(View.INVISIBLE);
                notificationsListItemViewHolder.notificationListItemContent.setTextColor(colorNotReaded);
                notificationsListItemViewHolder.notificationListItemTypeDesc.setTextColor(colorNotReaded);
            } else {
                notificationsListItemViewHolder.notificationsListItemDotIndicator.setVisibility(View.VISIBLE);
                notificationsListItemViewHolder.notificationListItemTypeDesc.setTextColor(statusColor);
                notificationsListItemViewHolder.notificationListItemContent.setTextColor(context.getResources().getColor(R.color.color_black));
            }

            // Edit mode overrides the dot and status bar set above, so this block must come after
            // them.
            if (isEdit) {
                notificationsListItemViewHolder.notificationsListRadioButton.setVisibility(View.VISIBLE);
                notificationsListItemViewHolder.notificationsListItemDotIndicator.setVisibility(View.INVISIBLE);
                notificationsListItemViewHolder.notificationsListItemStatusIndicator.setVisibility(View.GONE);
            }

            // The map button shows for types containing "nearby" but not "task". A type such as
            // "task_nearby" gets the task button instead.
            if (pushModel.getNotificationType() != null && pushModel.getNotificationType().contains("nearby") && !pushModel.getNotificationType().contains("task")) {
                notificationsListItemViewHolder.notificationListItemOpenMap.setVisibility(View.VISIBLE);

                notificationsListItemViewHolder.notificationListItemOpenMap.setOnClickListener(view -> listEventInterface.openOnMap(pushModel));
            } else {
                notificationsListItemViewHolder.notificationListItemOpenMap.setVisibility(View.GONE);
            }

            // Task types hide the lead button. Other rows show it only when the referenced object
            // type equals "lead".
            if (pushModel.getNotificationType() != null && pushModel.getNotificationType().contains("task")) {
                notificationsListItemViewHolder.notificationListItemOpenTask.setVisibility(View.VISIBLE);

                notificationsListItemViewHolder.notificationListItemOpenTask.setOnClickListener(view -> listEventInterface.openTask(pushModel));
                notificationsListItemViewHolder.notificationsListItemLeadButton.setVisibility(View.GONE);
            } else {
                notificationsListItemViewHolder.notificationListItemOpenTask.setVisibility(View.GONE);

                if (pushModel.getRefObjType() != null && pushModel.getRefObjType().equals("lead")) {
                    notificationsListItemViewHolder.notificationsListItemLeadButton.setVisibility(View.VISIBLE);
                } else {
                    notificationsListItemViewHolder.notificationsListItemLeadButton.setVisibility(View.GONE);
                }
            }

            // Restores the check from selectedList, because a recycled holder still shows the last
            // row's radio state.
            notificationsListItemViewHolder.notificationsListRadioButton.setChecked(selectedList.contains(pushModel));

            notificationsListItemViewHolder.notificationsListItemContentContainer.setOnClickListener(view -> {
                // The radio flip and the selectedList change happen together, so they stay in
                // step. The owner gets addNotificationId on both select and deselect, so it learns
                // that a row toggled but not in which direction.
                if (isEdit) {
                    notificationsListItemViewHolder.notificationsListRadioButton.setChecked(!notificationsListItemViewHolder.notificationsListRadioButton.isChecked());
                    if (selectedList.contains(pushModel)) {
                        selectedList.remove(pushModel);

                        if (listEventInterface != null) {
                            listEventInterface.addNotificationId(pushModel);
                        }
                    } else {
                        selectedList.add(pushModel);

                        if (listEventInterface != null) {
                            listEventInterface.addNotificationId(pushModel);
                        }
                    }
                } else {
                    // The short code is the first link's href, or an empty string when the row has
                    // no links.
                    String shortCode = !pushModel.getLinkModels().isEmpty() ? ((LinkModel) pushModel.getLinkModels().get(0)).getHref() : "";

                    // Opens the referenced object first, then handles tracking and the read state.
                    NotificationsUtils.startAct(context, StringUtil.checkString(pushModel.getRefObjType()), String.valueOf(pushModel.getRefObjId()), shortCode);

                    if ("email_opened".equals(pushModel.getNotificationType())) {
                        listEventInterface.openTracking(pushModel.getCustomMapModel().getCode());
                    }

                    // Asks to mark the row read when it is unread, or when it is read but its
                    // description is exactly "Reminder before meeting". For example, a read task
                    // row skips the call.
                    if (listEventInterface != null && !(pushModel.getIsRead() && !pushModel.getNotificationTypeDesc().equals("Reminder before meeting"))) {
                        listEventInterface.readNotification(pushModel);
                    }
                }
            });

            // reset clears any swipe offset left over from the row this holder showed before.
            notificationsListItemViewHolder.notificationsListItemSlider.setSwipeEnabled(sliderEnable);

            notificationsListItemViewHolder.notificationsListItemSlider.reset();

            notificationsListItemViewHolder.notificationsListItemSlider.setOnSwipeListener(new SwipeLayout.OnSwipeListener() {
                @Override
                public void onBeginSwipe(SwipeLayout swipeLayout, boolean moveToRight) {

                }

                @Override
                public void onLeftStickyEdge(SwipeLayout layout, boolean moveToRight) {

                }

                @Override
                public void onRightStickyEdge(SwipeLayout layout, boolean moveToRight) {

                }

                // Only a leftward swipe that reaches the clamp deletes, using the position
                // captured at bind time. Rightward swipes do nothing.
                @Override
                public void onSwipeClampReached(SwipeLayout swipeLayout, boolean moveToRight) {

                    if (!moveToRight) {
                        remove(position);

                        if (listEventInterface != null) {
                            listEventInterface.removeNotification(pushModel);
                        }
                    }
                }
            });

            // email_opened rows get a contact button and a create-lead button, and the create-lead
            // button passes the notification's id.
            if ("email_opened".equals(pushModel.getNotificationType())) {
                notificationsListItemViewHolder.btnContact.setVisibility(View.VISIBLE);
                notificationsListItemViewHolder.btnContact.setOnClickListener(view -> listEventInterface.openContact());

                notificationsListItemViewHolder.btnCreateLead.setVisibility(View.VISIBLE);
                notificationsListItemViewHolder.btnCreateLead.setOnClickListener(view -> listEventInterface.clickCreateLead(pushModel.getId()));
            } else {
                notificationsListItemViewHolder.btnContact.setVisibility(View.GONE);
                notificationsListItemViewHolder.btnCreateLead.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Removes one row, and the range-changed notice makes the following rows rebind so the
     * positions their listeners captured stay current.
     */
    private void remove(int position) {
        list.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount());

        // At position 0 nothing comes before, so no header check is needed. Example: for [H1, A,
        // H2, B], removing A at 1 gives [H1, H2, B]. Entry 0 and entry 1 are both Long, so H1 is
        // removed, leaving [H2, B]. Removing the last row of the list is caught by position equal
        // to size.
        if (position == 0)
            return;

        // Drop the date header when its section has become empty
        if ((list.get(position - 1)).getClass() == Long.class && (position == list.size() || list.get(position).getClass() == Long.class)) {
            // The header sits just before the removed row, so it is removed at position - 1 and
            // the view is told about that index.
            list.remove(position - 1);
            notifyItemRemoved(position - 1);
            notifyItemRangeChanged(position - 1, getItemCount());
        }
    }

    /**
     * Maps the referenced object type to a side-bar colour, and any type not listed gets pink.
     * With no type, email_opened gets pink and anything else stays 0, which draws nothing. An
     * important flag overrides every case with red.
     */
    private int getSideBarColor(PushModel notification) {
        int i = 0;
        String type = notification.getRefObjType();
        if (type != null) {
            if (type.equals("calendar")) {
                i = context.getResources().getColor(R.color.color_orange);
            } else if (type.equals("task")) {
                i = context.getResources().getColor(R.color.color_purple);
            } else if (type.equals("opportunity")) {
                i = context.getResources().getColor(R.color.color_light_green);
            } else if (type.equals("contact")) {
                i = context.getResources().getColor(R.color.color_light_yellow);
            } else if (type.equals("email")) {
                i = context.getResources().getColor(R.color.color_yellow);
            } else if (type.equals("lead")) {
                i = context.getResources().getColor(R.color.color_light_blue);
            } else if (type.equals("account")) {
                i = context.getResources().getColor(R.color.color_light_yellow);
            } else {
                i = context.getResources().getColor(R.color.color_pink);
            }
        } else if ("email_opened".equals(notification.getNotificationType())) {
            i = context.getResources().getColor(R.color.color_pink);
        }
        if (notification.getCustomMapModel() != null && StringUtil.hasText(notification.getCustomMapModel().getImportant())) {
            return context.getResources().getColor(R.color.color_red);
        }
        return i;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Matches onCreateViewHolder: exact PushModel entries are type 0 and everything else is a
        // type 1 header.
        if (list.get(position).getClass() == PushModel.class) {
            return 0;
        } else {
            return 1;
        }
    }
}
