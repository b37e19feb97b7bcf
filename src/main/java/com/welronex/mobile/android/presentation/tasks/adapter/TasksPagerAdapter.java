/*
 * Pager with one task-list fragment per entry of a map keyed by page position. Page titles come
 * from a string array resource. getItem looks up the list for the position, so keys should run
 * from 0 to count minus 1. The title array needs at least as many entries as there are pages.
 */
package com.welronex.mobile.android.presentation.tasks.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.presentation.tasks.fragments.TaskListFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class TasksPagerAdapter extends FragmentPagerAdapter {

    private String[] titles;
    /**
     * Key is the page position and value is the tasks shown on that page.
     */
    private HashMap<Integer, ArrayList<TaskModel>> tasks;

    public TasksPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        tasks = new HashMap<>();
        Resources resources = context.getResources();
        titles = resources.getStringArray(R.array.tasks_list_titles);
    }

    @Override
    public Fragment getItem(int position) {
        // HashMap.get returns null for a position with no key, and that null is passed on to
        // newInstance.
        return TaskListFragment.newInstance(tasks.get(position));
    }

    @Override
    public int getCount() {
        // The page count follows the map size, not the number of titles.
        return tasks.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    public void setItems(HashMap<Integer, ArrayList<TaskModel>> tasks) {
        // Keeps the caller's map rather than a copy, so later changes to it affect the pages.
        this.tasks = tasks;
        notifyDataSetChanged();
    }
}
