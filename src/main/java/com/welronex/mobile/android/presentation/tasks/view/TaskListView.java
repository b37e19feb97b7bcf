/*
 * Declares nothing beyond BaseView and only gives the task list screen its own view type.
 */
package com.welronex.mobile.android.presentation.tasks.view;

import com.welronex.mobile.android.presentation.base.view.BaseView;

public interface TaskListView extends BaseView
{
}
