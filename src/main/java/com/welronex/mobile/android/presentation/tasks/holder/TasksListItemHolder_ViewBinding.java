/*
 * Connects each annotated field of TasksListItemHolder to its view and later releases them. The
 * constructor looks up every view by id inside the source view and checks its type, and unbind()
 * clears the same eight fields. unbind works only once per binding, because it drops its target
 * reference before clearing.
 */
package com.welronex.mobile.android.presentation.tasks.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public class TasksListItemHolder_ViewBinding implements Unbinder {
    private TasksListItemHolder target;

    @UiThread
    public TasksListItemHolder_ViewBinding(TasksListItemHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has another type; the
        // quoted field name is used only in that error message.
        target.tasksListItemTitle = Utils.findRequiredViewAsType(source, R.id.tasks_list_item_title, "field 'tasksListItemTitle'", TextView.class);
        target.tasksListItemDate = Utils.findRequiredViewAsType(source, R.id.tasks_list_item_date, "field 'tasksListItemDate'", TextView.class);
        target.taskListItemContact = Utils.findRequiredViewAsType(source, R.id.tasks_list_item_contact, "field 'taskListItemContact'", TextView.class);
        target.tasksListItemAccount = Utils.findRequiredViewAsType(source, R.id.tasks_list_item_account, "field 'tasksListItemAccount'", TextView.class);
        target.tasksListItemDesc = Utils.findRequiredViewAsType(source, R.id.tasks_list_item_description, "field 'tasksListItemDesc'", TextView.class);
        target.tasksListItemContainer = Utils.findRequiredViewAsType(source, R.id.tasks_list_item_content_container, "field 'tasksListItemContainer'", LinearLayout.class);
        target.tasksListSliderRight = Utils.findRequiredViewAsType(source, R.id.tasks_list_slider_right, "field 'tasksListSliderRight'", TextView.class);
        target.tasksListItemSlider = Utils.findRequiredViewAsType(source, R.id.tasks_list_item_slider, "field 'tasksListItemSlider'", SwipeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TasksListItemHolder target = this.target;
        // Setting target to null before the fields are cleared makes a second unbind() throw here
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the holder drop its references to the row's views.
        target.tasksListItemTitle = null;
        target.tasksListItemDate = null;
        target.taskListItemContact = null;
        target.tasksListItemAccount = null;
        target.tasksListItemDesc = null;
        target.tasksListItemContainer = null;
        target.tasksListSliderRight = null;
        target.tasksListItemSlider = null;
    }
}
