/*
 * Holds one task row. ButterKnife fills the view fields and the red color in the constructor,
 * which then saves the status view's original text colors. bind(TaskModel) writes subject, due
 * date and description, then sets the status text and its color, red only when the status equals
 * the not_started string resource. Because recycled holders are rebound to other tasks, bind
 * restores the saved colors for every other status.
 */
package com.welronex.mobile.android.presentation.opportunities.adapter.holder;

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
import com.welronex.mobile.android.common.util.DateUtils;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;

public class OpportunitiesTaskListHolder extends RecyclerView.ViewHolder {

    @BindColor(R.color.color_red)
    public int colorRed;

    @BindView(R.id.taskListItemTitle)
    public TextView taskListItemTitle;
    @BindView(R.id.taskListItemContainer)
    public RelativeLayout taskListItemContainer;
    @BindView(R.id.taskListItemDate)
    public TextView taskListItemDate;
    @BindView(R.id.taskListItemDescription)
    public TextView taskListItemDescription;
    @BindView(R.id.taskListItemStatus)
    public TextView taskListItemStatus;
    @BindView(R.id.taskListItemArrow)
    public ImageView taskListItemArrow;

    /**
     * Read once from the freshly inflated layout, before any bind can change it, so it holds the
     * layout's own status colors.
     */
    private final ColorStateList defaultStatusColors;

    public OpportunitiesTaskListHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        // Must come after ButterKnife.bind, since taskListItemStatus is only set by that call.
        defaultStatusColors = taskListItemStatus.getTextColors();
    }

    public void bind(TaskModel task) {

        taskListItemTitle.setText(task.getSubject());
        // The due date is formatted through DateUtils with the MM/dd/yyyy pattern.
        taskListItemDate.setText(DateUtils.getDateStringFromQuarter(task.getDueDate(),"MM/dd/yyyy"));
        taskListItemDescription.setText(task.getDesc());

        String status = task.getStatus();
        // Compared case-sensitively against the localized resource string. A null status skips
        // equals and takes the default colors. Without the else branch, a holder once used for a
        // not-started task would keep red text.
        if (status!=null&&status.equals(itemView.getContext().getString(R.string.not_started))) {
            taskListItemStatus.setTextColor(colorRed);
        } else {
            taskListItemStatus.setTextColor(defaultStatusColors);
        }
        // A null status clears the status view's text.
        if (status!=null){
            taskListItemStatus.setText(status);
        } else {
            taskListItemStatus.setText("");
        }
    }
}
