/*
 * Fills one row of an email analytics list from an EmailAnalyticsModel: subject, sent date,
 * first-open time and open count. ButterKnife binds the six views in the constructor, so bind can
 * only run after construction. clOpened and clRemove are exposed as fields, but bind never touches
 * them.
 */
package com.welronex.mobile.android.presentation.email.adapter.holder;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.DateUtils;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.data.model.email.EmailAnalyticsModel;

public class EmailAnalyticsAdapterViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_email_analytics_item_subject)
    public TextView tvSubject;

    @BindView(R.id.tv_email_analytics_item_date)
    public TextView tvDate;

    @BindView(R.id.tv_email_analytics_item_opened)
    public TextView tvOpened;

    @BindView(R.id.cl_email_tracking_opens)
    public ConstraintLayout clOpened;

    @BindView(R.id.cl_email_tracking_remove)
    public ConstraintLayout clRemove;

    @BindView(R.id.tv_email_tracking_opens_count)
    public TextView tvOpensCount;

    public EmailAnalyticsAdapterViewHolder(View itemView) {
        super(itemView);
        // The fields must be bound here, before bind runs, because bind writes straight to
        // tvSubject, tvDate, tvOpened and tvOpensCount.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Only the first log entry is read for the first-open text. When the log list is null or
     * empty, tvOpened shows "-" as the first-open time.
     */
    public void bind(EmailAnalyticsModel emailAnalyticsModel) {
        tvSubject.setText(StringUtil.checkString(emailAnalyticsModel.getSubject(), " Subject: -"));
        // The pattern gives month/day/year with a 12-hour clock and an AM/PM marker, for example
        // 2:05 in the afternoon shows as 02:05 PM.
        tvDate.setText(DateUtils.getDateStringFromQuarter(emailAnalyticsModel.getSentDate(), "MM/dd/yyyy hh:mm a"));
        if (emailAnalyticsModel.getLogModel() != null && emailAnalyticsModel.getLogModel().size() != 0) {
            // A first entry whose date is null or 0 also falls back to "-". Zero is treated as no
            // open time rather than being formatted as a date, while later entries are never
            // consulted even if they hold a date.
            String openString = (emailAnalyticsModel.getLogModel().get(0).getDate() != null
                    && emailAnalyticsModel.getLogModel().get(0).getDate() != 0) ? itemView.getContext().getString(R.string.first_opened, DateUtils.getDateStringFromQuarter(emailAnalyticsModel.getLogModel().get(0).getDate(), "MM/dd/yyyy hh:mm a")) :
                    itemView.getContext().getString(R.string.first_opened, "-");
            tvOpened.setText(openString);
        } else {
            tvOpened.setText(itemView.getContext().getString(R.string.first_opened, "-"));
        }
        tvOpensCount.setText(StringUtil.checkString(String.valueOf(emailAnalyticsModel.getCounter())));
    }
}
