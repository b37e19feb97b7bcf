/*
 * Renders one task row from a TaskModel: the subject, the due date formatted with MM/dd/yyyy, the
 * description and the status. The status text takes the bound red color when it equals
 * Const.NOT_STARTED. Otherwise it returns to the colors the status view had when the holder was
 * created, so a recycled row never keeps red from an earlier task.
 */
package com.welronex.mobile.android.presentation.contacts.holder;

import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.DateUtils;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;

public class ContactTaskViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.taskListItemContainer)
    public RelativeLayout taskListItemContainer;
    @BindView(R.id.taskListItemTitle)
    public TextView taskListItemTitle;
    @BindView(R.id.taskListItemDate)
    public TextView taskListItemDate;
    @BindView(R.id.taskListItemDescription)
    public TextView taskListItemDescription;
    @BindView(R.id.taskListItemStatus)
    public TextView taskListItemStatus;
    @BindView(R.id.taskListItemArrow)
    public ImageView taskListItemArrow;
    @BindColor(R.color.color_red)
    public int colorRed;
    /**
     * Captured once in the constructor, after ButterKnife has set taskListItemStatus. It therefore
     * holds the layout's own color state list, not a color that bind sets later.
     */
    private final ColorStateList defaultStatusColors;

    public ContactTaskViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        defaultStatusColors = taskListItemStatus.getTextColors();
    }

    public void bind(TaskModel task) {
        taskListItemTitle.setText(task.getSubject());
        taskListItemDate.setText(DateUtils.getDateStringFromQuarter(task.getDueDate(), "MM/dd/yyyy"));
        taskListItemDescription.setText(task.getDesc());
        final String status = task.getStatus();
        // The null check comes first because status is compared with equals. A null status takes
        // the default colors, and setText then shows an empty text.
        if (status != null && status.equals(Const.NOT_STARTED)) {
            taskListItemStatus.setTextColor(colorRed);
        } else {
            // Holders are reused, so this reset is needed; without it a row that once showed a
            // not-started task would stay red.
            taskListItemStatus.setTextColor(defaultStatusColors);
        }
        taskListItemStatus.setText(status);
    }
}
