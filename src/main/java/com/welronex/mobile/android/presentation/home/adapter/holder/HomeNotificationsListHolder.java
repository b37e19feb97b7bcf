/*
 * Holds the views of one notification row plus a resolved red colour value, all filled in by
 * ButterKnife.bind in the constructor. The row's adapter can then read them directly as public
 * fields, with no lookups at bind time.
 */
package com.welronex.mobile.android.presentation.home.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welronex.mobile.android.R;

public class HomeNotificationsListHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.notificationListItemStatusIndicator)
    public View notificationListItemStatusIndicator;
    @BindView(R.id.notificationListItemDotIndicator)
    public TextView notificationListItemDotIndicator;
    @BindView(R.id.notificationListItemInformationIcon)
    public ImageView notificationListItemInformationIcon;
    @BindView(R.id.notificationListItemRedNote)
    public TextView notificationListItemRedNote;
    @BindView(R.id.notificationListItemTime)
    public TextView notificationListItemTime;
    @BindView(R.id.notificationListItemContent)
    public TextView notificationListItemContent;
    @BindView(R.id.notificationListItemOpenLead)
    public Button notificationListItemOpenLead;
    @BindView(R.id.notificationListItemContainer)
    public LinearLayout notificationListItemContainer;

    /**
     * Holds a resolved colour int, not a resource id, so it can be passed straight to setTextColor
     * or setBackgroundColor.
     */
    @BindColor(R.color.color_red)
    public int colorRed;

    public HomeNotificationsListHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
