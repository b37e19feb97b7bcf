/*
 * Binds and releases the two view fields of TasksViewHolder. The constructor finds the tab layout
 * and the pager by id and checks each type, and unbind() sets both back to null.
 */
package com.welronex.mobile.android.presentation.tasks.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class TasksViewHolder_ViewBinding implements Unbinder {
    private TasksViewHolder target;

    @UiThread
    public TasksViewHolder_ViewBinding(TasksViewHolder target, View source) {
        this.target = target;

        target.tabTasks = Utils.findRequiredViewAsType(source, R.id.tabTasks, "field 'tabTasks'", TabLayout.class);
        target.viewPagerTasks = Utils.findRequiredViewAsType(source, R.id.viewPagerTasks, "field 'viewPagerTasks'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TasksViewHolder target = this.target;
        // A second unbind() fails here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabTasks = null;
        target.viewPagerTasks = null;
    }
}
