/*
 * Renders one email template row: the name, the subject, a body parsed as HTML and cut to its
 * first five lines, and a label shown only for templates with id 0. bind writes to the views of
 * the holder passed as its argument and then resets that holder's SwipeLayout.
 */
package com.welronex.mobile.android.presentation.email.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.data.model.email.EmailTemplateItemModel;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public class EmailTemplatesViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.item_email_template_name)
    public TextView name;

    @BindView(R.id.item_email_template_subject)
    public TextView subject;

    @BindView(R.id.item_email_template_body)
    public TextView body;

    @BindView(R.id.item_email_template_swipe_layout)
    public SwipeLayout swipeLayout;

    @BindView(R.id.item_email_template_sample_lable)
    public TextView sample;

    @BindView(R.id.item_email_template_bottom_wrapper_left)
    public LinearLayout itemLeft;

    @BindView(R.id.item_email_template_bottom_wrapper_right)
    public LinearLayout itemRight;

    @BindView(R.id.item_email_template_content_container)
    public LinearLayout itemEmailTemplateContentContainer;

    public EmailTemplatesViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(EmailTemplateItemModel itemModel, EmailTemplatesViewHolder holder) {
        // An id of 0 marks the row that shows the sample label; any other id hides it.
        if (itemModel.getId() != 0) {
            holder.sample.setVisibility(View.GONE);
        } else {
            holder.sample.setVisibility(View.VISIBLE);
        }

        holder.name.setText(itemModel.getName());
        holder.subject.setText(itemModel.getSubject());
        holder.body.setText(Html.fromHtml(splitBody(itemModel.getBody())));
        // Returns the swipe layout to its unswiped position, so a reused row does not keep the
        // offset left by its previous item.
        holder.swipeLayout.reset();
    }

    /**
     * Returns "" for null, and returns the body unchanged when splitting on newlines yields at
     * most five pieces. Trailing empty lines are dropped by split and do not count toward that
     * limit.
     */
    private String splitBody(String body) {
        if (body == null) {
            return "";
        }
        String[] lines = body.split("\\n");
        StringBuilder sb = new StringBuilder();
        if (lines.length <= 5) {
            return body;
        } else {
            for (int i = 0; i < lines.length; i++) {
                if (i == 5) {
                    return sb + "...";
                } else {
                    if (i + 1 == 5) sb.append(lines[i]);
                    else {
                        sb.append(lines[i]);
                        sb.append("\n");
                    }
                }
            }
        }
        return "";
    }
}
