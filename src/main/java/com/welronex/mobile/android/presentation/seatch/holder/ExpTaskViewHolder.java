/*
 * Child row holder for the expandable task list: it exposes seven views of a task row as public
 * fields so an adapter can fill them directly.
 */
package com.welronex.mobile.android.presentation.seatch.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.welronex.mobile.android.R;

public class ExpTaskViewHolder extends ChildViewHolder {

    @BindView(R.id.tasks_list_item_title)   public TextView tasksListItemTitle;
    @BindView(R.id.tasks_list_item_date)    public TextView tasksListItemDate;
    @BindView(R.id.tasks_list_item_contact) public TextView taskListItemContact;
    @BindView(R.id.tasks_list_item_account) public TextView tasksListItemAccount;
    @BindView(R.id.tasks_list_item_description) public TextView tasksListItemDesc;
    @BindView(R.id.tasks_list_item_content_container) public LinearLayout tasksListItemContainer;
    @BindView(R.id.tasks_list_slider_right) public TextView tasksListSliderRight;

    public ExpTaskViewHolder(View itemView) {
        super(itemView);

        // Looks up all seven annotated ids in itemView and assigns them; a missing or mistyped
        // view makes this throw, so the row layout must contain every one.
        ButterKnife.bind(this, itemView);
    }
}
