/*
 * Hosts a tabbed pager of task lists inside MainActivity and loads its contents through
 * TasksPresenter. initViews first removes pager pages left in the activity's FragmentManager. It
 * then attaches a fresh TasksPagerAdapter to the pager and tabs, and only then asks the presenter
 * for tasks. The presenter answers through addTasks, which hands the map to the adapter, so the
 * adapter must already exist. The add image opens AddRemainderFragment for a new task, and the
 * back image calls onBackButtonPressed.
 */
package com.welronex.mobile.android.presentation.tasks.fragments;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import butterknife.OnClick;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.tasks.adapter.TasksPagerAdapter;
import com.welronex.mobile.android.presentation.tasks.holder.TasksViewHolder;
import com.welronex.mobile.android.presentation.tasks.presenter.TasksPresenter;
import com.welronex.mobile.android.presentation.tasks.view.TasksView;

import java.util.ArrayList;
import java.util.HashMap;

public class TasksFragment extends BaseFragment<MainActivity,TasksPresenter,TasksViewHolder> implements TasksView{

    public static final String TAG = "TasksFragment";

    private TasksPagerAdapter pagerAdapter;

    public static TasksFragment newInstance() {
        return new TasksFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tasks;
    }

    @Override
    protected TasksViewHolder getViewHolder() {
        return new TasksViewHolder(rootView);
    }

    @Override
    protected TasksPresenter createPresenter() {
        return new TasksPresenter(this);
    }

    @Override
    protected void initViews(View rootView) {
        clearViewPagerTabs();
        setupViewPager();
        presenter.getTasks();
    }


    /**
     * The pages are managed by the activity's FragmentManager, not this fragment's child manager,
     * so they can outlive this fragment's view.
     */
    private void setupViewPager() {
        FragmentManager fragmentManager = getContext().getSupportFragmentManager();
        pagerAdapter = new TasksPagerAdapter(getContext(), fragmentManager);
        viewHolder.viewPagerTasks.setAdapter(pagerAdapter);
        viewHolder.tabTasks.setupWithViewPager(viewHolder.viewPagerTasks);
    }

    private void clearViewPagerTabs() {
        FragmentManager fragmentManager = getContext().getSupportFragmentManager();
        // Checks the three page positions 0 to 2. Any page found under its tag is removed, so the
        // new adapter builds fresh pages instead of finding old ones.
        for (int i = 0; i < 3; i++) {
            // Tag under which FragmentPagerAdapter stores each page of the pager
            String tag;
            tag = "android:switcher:2131297905:" + i;
            Fragment page = fragmentManager.findFragmentByTag(tag);
            if (page != null) {
                fragmentManager.beginTransaction().remove(page).commit();
            }
        }
    }

    @Override
    public void addTasks(HashMap<Integer, ArrayList<TaskModel>> tasks) {
        // The map is keyed by Integer and passed on unchanged.
        pagerAdapter.setItems(tasks);
    }

    @OnClick({R.id.imgAddTasks, R.id.imgBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgAddTasks:
                // Passes a new empty TaskModel and puts the screen on the back stack, so Back
                // returns to this list.
                replaceFragmentWithBackStack(R.id.mainActivityContainer, AddRemainderFragment.newInstance(new TaskModel()), "AddRemainderFragment");
                break;
            case R.id.imgBack:
                onBackButtonPressed();
                break;
        }
    }
}
