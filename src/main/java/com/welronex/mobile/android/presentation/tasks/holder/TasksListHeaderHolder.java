/*
 * A header row holder with one TextView that, unlike the other holders, binds itself in its own
 * constructor.
 */
package com.welronex.mobile.android.presentation.tasks.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welronex.mobile.android.R;

/** ViewHolder for a task list header.
 */
public class TasksListHeaderHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.tasks_list_item_header)
  public TextView tasksListItemHeader;

  public TasksListHeaderHolder(View itemView) {
    super(itemView);
    // ButterKnife.bind finds TasksListHeaderHolder_ViewBinding for this class and fills
    // tasksListItemHeader. The returned Unbinder is not kept here.
    ButterKnife.bind(this, itemView);
  }
}
