package com.welronex.mobile.android.presentation.email.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

/**
 * Detail Email View Holder
 * view holder for detail email fragment.
 */
public class DetailEmailViewHolder extends BaseViewHolder {
    /** email from text view */
    @BindView(R.id.email_full_from)
    public TextView emailFrom;

    /** email to text view */
    @BindView(R.id.email_full_to)
    public TextView emailTo;

    /** email action title text view */
    @BindView(R.id.email_full_action_title)
    public TextView actionTitle;

    /** email action time text view */
    @BindView(R.id.email_full_action_time)
    public TextView actionTime;

    /** email log to salesforce text view */
    @BindView(R.id.email_full_salesforce)
    public TextView logToSalesforce;

    /** email content web view */
    @BindView(R.id.email_full_content)
    public WebView emailContent;

    /** email content title layout */
    @BindView(R.id.email_content_title)
    public LinearLayout contentTitle;

    /**
     * Required like every other field here, so the detail layout must contain layoutOpportunity
     * even when no opportunities are shown.
     */
    @BindView(R.id.layoutOpportunity)
    public LinearLayout layoutOpportunity;

    /** email details related opportunity list */
    @BindView(R.id.email_details_related_opps)
    public RecyclerView relatedOpps;

    /**
     * DetailEmailViewHolder constructor for email detail layout
     * @param view email detail layout
     */
    public DetailEmailViewHolder(View view) {
        // All nine fields use required lookups; a layout lacking any of these ids, or holding a
        // view of another type there, fails binding.
        super(view);
    }
}
