/*
 * Holds the nine views of one email list row: name, date, detail text with a further "more" text,
 * the row layout, an icon and text pair, a related text and a log container. ButterKnife fills
 * them in the constructor. Setting their content and listeners is left to whatever code owns the
 * holder.
 */
package com.welronex.mobile.android.presentation.email.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welronex.mobile.android.R;

public class EmailListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.email_choose_name)
    public TextView name;

    @BindView(R.id.email_choose_date)
    public TextView date;

    @BindView(R.id.email_choose_detail)
    public TextView detail;

    @BindView(R.id.email_choose_detail_more)
    public TextView more;

    @BindView(R.id.email_layout)
    public RelativeLayout layout;

    @BindView(R.id.email_sf_icon)
    public ImageView sfIcon;

    @BindView(R.id.email_sf_text)
    public TextView sfText;

    @BindView(R.id.txtRelated)
    public TextView txtRelated;

    @BindView(R.id.email_log_to_sf)
    public LinearLayout emailLogToSf;

    public EmailListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
