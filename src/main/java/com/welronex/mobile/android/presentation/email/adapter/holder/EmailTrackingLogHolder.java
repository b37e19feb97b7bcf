/*
 * Holds the views of one email tracking log row: date, device, type, ISP, city and state texts and
 * a MapView. ButterKnife binds all of them in the constructor. The holder itself only keeps the
 * references; filling them with content is done by its caller.
 */
package com.welronex.mobile.android.presentation.email.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.MapView;
import com.welronex.mobile.android.R;

public class EmailTrackingLogHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_item_tracking_log_date)
    public TextView tvTrackingLogDate;

    @BindView(R.id.tv_item_tracking_log_device)
    public TextView tvTrackingLogDevice;

    @BindView(R.id.tv_item_tracking_log_type)
    public TextView tvTrackingLogType;

    @BindView(R.id.tv_item_tracking_log_isp)
    public TextView tvTrackingLogIsp;

    @BindView(R.id.tv_item_tracking_log_city)
    public TextView tvTrackingLogCity;

    @BindView(R.id.tv_item_tracking_log_state)
    public TextView tvTrackingLogState;

    @BindView(R.id.mv_item_tracking_log)
    public MapView mvTrackingmap;

    public EmailTrackingLogHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
