/*
 * Binds the single recyclerTasks field of a TaskListViewHolder and sets it back to null on unbind.
 */
package com.welronex.mobile.android.presentation.tasks.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class TaskListViewHolder_ViewBinding implements Unbinder {
  private TaskListViewHolder target;

  @UiThread
  public TaskListViewHolder_ViewBinding(TaskListViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if recyclerTasks is missing under source or is not a
    // RecyclerView.
    target.recyclerTasks = Utils.findRequiredViewAsType(source, R.id.recyclerTasks, "field 'recyclerTasks'", RecyclerView.class);
  }

  /**
   * A second call throws because target is already null. Overrides must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    TaskListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerTasks = null;
  }
}
