/*
 * Holds the views of one lead card in the expandable search list. These are name, photo, date,
 * company, status, activity colour and text, place text and layout, travel time, company image, a
 * progress bar and the card itself. ButterKnife.bind in the constructor assigns all fourteen
 * public fields from the row view. The adapter then reads and writes these views through the
 * holder without further lookups.
 */
package com.welronex.mobile.android.presentation.seatch.holder;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.welronex.mobile.android.R;

public class ExpLeadsViewHolder extends ChildViewHolder {

    @BindView(R.id.name_lead)
    public TextView name;

    @BindView(R.id.photo_profile_lead)
    public ImageView photo;

    @BindView(R.id.date)
    public TextView date;

    @BindView(R.id.company)
    public TextView company;

    @BindView(R.id.status)
    public TextView status;

    @BindView(R.id.color_activity)
    public ImageView colorActivity;

    @BindView(R.id.place_text)
    public TextView place;

    @BindView(R.id.lead)
    public CardView lead;

    @BindView(R.id.place_layout)
    public LinearLayout placeLayout;

    @BindView(R.id.text_acitivity)
    public TextView textActivity;

    @BindView(R.id.company_image)
    public ImageView companyImage;

    @BindView(R.id.place_destination)
    public TextView timeToDestination;

    @BindView(R.id.item_lead_progress)
    public ProgressBar progressBar;

    @BindView(R.id.activity_layout)
    public LinearLayout activtyLayout;

    /**
     * The row view must contain all fourteen ids, since every binding is required.
     * timeToDestination is bound to R.id.place_destination and textActivity to
     * R.id.text_acitivity, exactly as spelled.
     */
    public ExpLeadsViewHolder(View v) {
        super(v);
       ButterKnife.bind(this, v);
    }
}
