/*
 * Holds the tab strip and page pager of the tasks screen, bound by id through @BindView; the
 * constructor only hands the view to BaseViewHolder.
 */
package com.welronex.mobile.android.presentation.tasks.holder;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class TasksViewHolder extends BaseViewHolder {

    @BindView(R.id.tabTasks)
    public TabLayout tabTasks;
    @BindView(R.id.viewPagerTasks)
    public ViewPager viewPagerTasks;

    public TasksViewHolder(View itemView) {
        super(itemView);
    }
}
