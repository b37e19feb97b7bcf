/*
 * Holds the header row of the notifications list: one TextView, which the constructor binds to
 * notifications_list_item_header through ButterKnife so the adapter can set header text directly.
 */
package com.welronex.mobile.android.presentation.notifications.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welronex.mobile.android.R;

public class NotificationsListHeaderViewHolder extends RecyclerView.ViewHolder {

    // Header
    @BindView(R.id.notifications_list_item_header)
    public TextView notificationsListItemHeader;

    public NotificationsListHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
