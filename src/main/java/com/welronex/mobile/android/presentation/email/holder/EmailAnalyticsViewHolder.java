/*
 * Holds the views of the email analytics screen: a list, a search bar with its layout, and a
 * tracking block of two buttons, two value text views and two label text views. The fields start
 * out null and are set by EmailAnalyticsViewHolder_ViewBinding from the IDs named in each
 * annotation.
 */
package com.welronex.mobile.android.presentation.email.holder;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

/**
 * Email Analytics View Holder
 * view holder for email analytics screen
 */
public class EmailAnalyticsViewHolder extends BaseViewHolder {

    /** email analytics recycler view */
    @BindView(R.id.email_analytics_recycler_view)
    public RecyclerView recyclerView;

    /**
     * Layout for the email tracking section of the screen.
     */
    @BindView(R.id.cl_email_tracking_container)
    public ConstraintLayout clTrackingContainer;

    @BindView(R.id.btnEmailTrackingTracked)
    public Button btnTrackingTracked;

    @BindView(R.id.btnEmailTrackingOpened)
    public Button btnTrackingOpened;

    @BindView(R.id.txtEmailTrackingTracked)
    public TextView tvTracked;

    @BindView(R.id.txtEmailTrackingOpened)
    public TextView tvTrackingOpened;

    /** search bar layout */
    @BindView(R.id.email_analytics_search_view_layout)
    public LinearLayout searchLayout;

    /** search bar */
    @BindView(R.id.email_analytics_search_view)
    public SearchView searchView;

    /**
     * Label text views bound to the IDs ending in Lable; the annotation IDs must match the
     * layout's IDs exactly.
     */
    @BindView(R.id.txtEmailTrackingTrackedLable)
    public TextView tvTrackingTrackedLabel;

    @BindView(R.id.txtEmailTrackingOpenedLable)
    public TextView tvTrackingOpenedLabel;
    /**
     * EmailAnalyticsViewHolder constructor for email analytics layout
     * @param view email analytics layout
     */
    public EmailAnalyticsViewHolder(View view) {
        super(view);
    }
}
