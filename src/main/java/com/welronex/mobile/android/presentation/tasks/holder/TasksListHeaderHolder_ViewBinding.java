/*
 * Fills the one header TextView of a TasksListHeaderHolder from a source view and sets it back to
 * null on unbind.
 */
package com.welronex.mobile.android.presentation.tasks.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class TasksListHeaderHolder_ViewBinding implements Unbinder {
  private TasksListHeaderHolder target;

  @UiThread
  public TasksListHeaderHolder_ViewBinding(TasksListHeaderHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if tasks_list_item_header is absent or is not a TextView.
    target.tasksListItemHeader = Utils.findRequiredViewAsType(source, R.id.tasks_list_item_header, "field 'tasksListItemHeader'", TextView.class);
  }

  /**
   * Rejects a second call because target is already null. Overrides must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    TasksListHeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tasksListItemHeader = null;
  }
}
