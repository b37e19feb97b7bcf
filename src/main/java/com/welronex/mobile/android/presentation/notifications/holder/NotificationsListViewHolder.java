/*
 * Holds the notifications list screen's views and two colors as public fields, which the matching
 * binding class fills from a layout and later clears.
 */
package com.welronex.mobile.android.presentation.notifications.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class NotificationsListViewHolder extends BaseViewHolder {

    @BindView(R.id.notifications_list_recycler_view)
    public RecyclerView notificationsListRecyclerView;

    @BindView(R.id.notifications_list_empty_list)
    public TextView notificationsListEmpty;

    /**
     * toolbarAll, toolbarRed and toolbarSelect are typed Button, while toolbarChange and
     * toolbarCancel are TextView; the binding checks these types when it looks the views up.
     */
    @BindView(R.id.toolbar_notifications_list_all)
    public Button toolbarAll;

    @BindView(R.id.toolbar_notifications_list_red)
    public Button toolbarRed;

    @BindView(R.id.toolbar_notifications_list_select)
    public Button toolbarSelect;

    @BindView(R.id.toolbar_notifications_list_change)
    public TextView toolbarChange;

    @BindView(R.id.toolbar_notifications_list_cancel)
    public TextView toolbarCancel;

    /**
     * These are resolved color values, not resource ids, and they keep their values after unbind.
     */
    @BindColor(R.color.color_white)
    public int colorWhite;

    @BindColor(R.color.color_blue)
    public int colorBlue;

    public NotificationsListViewHolder(View itemView) {
        super(itemView);
    }

}
