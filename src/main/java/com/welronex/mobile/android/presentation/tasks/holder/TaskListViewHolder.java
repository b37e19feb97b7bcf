/*
 * Holds one RecyclerView, recyclerTasks, assigned by TaskListViewHolder_ViewBinding. The holder
 * itself sets no adapter or layout manager on it.
 */
package com.welronex.mobile.android.presentation.tasks.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class TaskListViewHolder extends BaseViewHolder {
  @BindView(R.id.recyclerTasks) public RecyclerView recyclerTasks;

  public TaskListViewHolder(View itemView) {
    super(itemView);
  }
}
