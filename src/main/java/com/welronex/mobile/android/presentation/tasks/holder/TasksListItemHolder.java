/*
 * Shows one task row in a list and prepares its swipe slider. The constructor binds the annotated
 * fields to views inside the row, and bind() then fills them from a TaskModel. Holders are reused
 * for other rows, so bind() sets text, colour and visibility on every path and closes the slider
 * at the end; nothing from an earlier task carries over.
 */
package com.welronex.mobile.android.presentation.tasks.holder;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.DateUtils;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public class TasksListItemHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tasks_list_item_title)
    public TextView tasksListItemTitle;
    @BindView(R.id.tasks_list_item_date)
    public TextView tasksListItemDate;
    @BindView(R.id.tasks_list_item_contact)
    public TextView taskListItemContact;
    @BindView(R.id.tasks_list_item_account)
    public TextView tasksListItemAccount;
    @BindView(R.id.tasks_list_item_description)
    public TextView tasksListItemDesc;
    @BindView(R.id.tasks_list_item_content_container)
    public LinearLayout tasksListItemContainer;
    @BindView(R.id.tasks_list_slider_right)
    public TextView tasksListSliderRight;
    @BindView(R.id.tasks_list_item_slider)
    public SwipeLayout tasksListItemSlider;

    public TasksListItemHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(TaskModel model) {
        tasksListItemTitle.setText(StringUtil.checkString(model.getSubject()));
        tasksListItemDate.setText(DateUtils.getDateStringFromQuarter(model.getDueDate(), "MM/dd/yyyy"));
        // Only the exact NOT_STARTED status takes the red-date branch, where the slider gets the
        // completed label on green. A null or any other status takes the else branch, with a black
        // date and the not-started label on grey.
        if (model.getStatus() != null && model.getStatus().equals(Const.NOT_STARTED)) {
            tasksListItemDate.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_red));
            tasksListSliderRight.setText(R.string.completed);
            tasksListSliderRight.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.color_green));
        } else {
            tasksListItemDate.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_black));
            tasksListSliderRight.setText(R.string.not_started);
            tasksListSliderRight.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.slider_background_grey));
        }
        // Each optional line is shown only when its main value has text. Its label is built as
        // type, " - ", value, so type X with value Y reads "X - Y". Otherwise the view is set GONE
        // so it takes no space in the row.
        if (StringUtil.hasText(model.getRelatedOtherEntity())) {
            taskListItemContact.setVisibility(View.VISIBLE);
            String contactText = StringUtil.checkString(model.getRelatedOtherEntityType()) + " - " + StringUtil.checkString(model.getRelatedOtherEntity());
            taskListItemContact.setText(contactText);
        } else {
            taskListItemContact.setVisibility(View.GONE);
        }
        if (StringUtil.hasText(model.getRelatedOtherPerson())) {
            tasksListItemAccount.setVisibility(View.VISIBLE);
            String accountText = StringUtil.checkString(model.getRelatedOtherPersonType()) + " - " + StringUtil.checkString(model.getRelatedOtherPerson());
            tasksListItemAccount.setText(accountText);
        } else {
            tasksListItemAccount.setVisibility(View.GONE);
        }
        if (StringUtil.hasText(model.getDesc())) {
            tasksListItemDesc.setVisibility(View.VISIBLE);
            tasksListItemDesc.setText(StringUtil.checkString(model.getDesc()));
        } else {
            tasksListItemDesc.setVisibility(View.GONE);
        }
        // Closes a slider that may still be swiped open from the row this holder showed before.
        tasksListItemSlider.reset();
    }

}
