/*
 * Renders received emails with sender, subject, preview text, date, an optional
 * related-opportunity label and a log-to-CRM control. Row taps and log taps reach the same
 * callback, told apart by a boolean flag. Labels live in a map keyed by email id and filled
 * through setRelatedOpps. That method does not notify, so a new label appears only when its row is
 * next bound.
 */
package com.welronex.mobile.android.presentation.email.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.Globals;
import com.welronex.mobile.android.data.model.email.EmailDetailModel;
import com.welronex.mobile.android.presentation.email.adapter.holder.EmailListViewHolder;
import com.welronex.mobile.android.presentation.email.callback.OnEmailClickCallback;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class EmailListAdapter extends RecyclerView.Adapter<EmailListViewHolder> {

    private List<EmailDetailModel> emails;
    private OnEmailClickCallback callback;

    /**
     * Maps an email id to its label text. A later put for the same id replaces the earlier label.
     */
    private HashMap<Long, String> relatedOpps = new HashMap<>();

    public EmailListAdapter(List<EmailDetailModel> emails, OnEmailClickCallback callback) {
        this.emails = emails;
        this.callback = callback;
    }

    @NotNull
    @Override
    public EmailListViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        return (new EmailListViewHolder(LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.item_email_list, viewGroup, false)));
    }

    @Override
    public void onBindViewHolder(@NotNull EmailListViewHolder holder, int i) {

        // The email is looked up by the bound index when the click happens, and false marks an
        // ordinary open rather than a log request.
        holder.layout.setOnClickListener(
                v -> {
                    callback.onClick(emails.get(i), false);
                }
        );

        EmailDetailModel email = emails.get(i);

        // Strip the "<address>" part of the sender, keeping the display name
        String from = email.getFrom().replaceAll("[<](.+)[>]", "");
        holder.name.setText(from);
        holder.detail.setText(email.getSubject());
        holder.more.setText(email.getContent());
        holder.date.setText(Globals.dateToString(email.getDateReceived()));
        // Visibility is set in both branches because a recycled holder may still show the previous
        // row's label.
        if (relatedOpps.containsKey(email.getId())) {
            holder.txtRelated.setVisibility(View.VISIBLE);
            holder.txtRelated.setText(relatedOpps.get(email.getId()));
        } else {
            holder.txtRelated.setVisibility(View.GONE);
        }
        // Saved emails show the green logged text and drop the listener, so a recycled row cannot
        // request logging again. Unsaved ones install a listener that passes true to request
        // logging.
        if (email.isSavedToCrm()) {
            holder.sfIcon.setVisibility(View.GONE);
            holder.sfText.setText(R.string.logged_to_salesforce);
            holder.sfText.setTextColor(ContextCompat.getColor(WelronexApplication.getContext(), R.color.card_activity_color_green));
            holder.emailLogToSf.setOnClickListener(null);
        } else {
            holder.sfIcon.setVisibility(View.VISIBLE);
            holder.sfText.setText(R.string.log_to_salesforce);
            holder.sfText.setTextColor(ContextCompat.getColor(WelronexApplication.getContext(), R.color.colorPrimary));
            holder.emailLogToSf.setOnClickListener(v -> callback.onClick(emails.get(i), true));
        }
    }

    @Override
    public int getItemCount() {
        return emails.size();
    }

    public void setRelatedOpps(Long id, String opps) {
        relatedOpps.put(id, opps);
    }


}
