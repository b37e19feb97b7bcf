/*
 * Holds the views of one email row in the expandable search list: name, date, detail and more
 * texts, the row layout, and the sfIcon, sfText and emailLogToSf views. The constructor binds all
 * eight public fields with ButterKnife so the adapter can fill and show or hide them.
 */
package com.welronex.mobile.android.presentation.seatch.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.welronex.mobile.android.R;

public class ExpEmailsViewHolder extends ChildViewHolder {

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

    @BindView(R.id.email_log_to_sf)
    public LinearLayout emailLogToSf;

    /**
     * Every one of the eight ids must be present in the view passed in, because the bindings are
     * required.
     */
    public ExpEmailsViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }
}
