/*
 * Lists meetings in a RecyclerView grouped under day headers. The list comes from the arguments
 * when newInstance received one; otherwise the presenter loads it and calls back showMeetings.
 * DayItemDecoration uses this fragment as its DateHeaderCallback to ask whether a position starts
 * a new day and what the header says, both judged from the start times of adapter items. Tapping a
 * meeting opens MeetingDetailFragment on the back stack.
 */
package com.welronex.mobile.android.presentation.meetings.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.DateUtils;
import com.welronex.mobile.android.data.model.meetings.MeetingModel;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.meetings.adapter.MeetingsAdapter;
import com.welronex.mobile.android.presentation.meetings.custom.DateHeaderCallback;
import com.welronex.mobile.android.presentation.meetings.custom.DayItemDecoration;
import com.welronex.mobile.android.presentation.meetings.holder.MeetingsListViewHolder;
import com.welronex.mobile.android.presentation.meetings.listener.MeetingClickListener;
import com.welronex.mobile.android.presentation.meetings.presenter.MeetingsListPresenter;
import com.welronex.mobile.android.presentation.meetings.view.MeetingsListView;

import java.util.ArrayList;
import java.util.List;

public class MeetingsListFragment extends BaseFragment<MainActivity, MeetingsListPresenter,
        MeetingsListViewHolder> implements MeetingsListView, DateHeaderCallback, MeetingClickListener {

    public static String TAG = "MeetingsListFragment";
    private static String MEETINGS = "meetings";
    /**
     * The adapter is created with the fragment, so it already exists when initViews attaches it.
     */
    private MeetingsAdapter adapter = new MeetingsAdapter(this);

    public static MeetingsListFragment newInstance(ArrayList<MeetingModel> meetings) {
        MeetingsListFragment meetingsListFragment = new MeetingsListFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(MEETINGS, meetings);
        meetingsListFragment.setArguments(args);
        return meetingsListFragment;
    }

    /**
     * Without arguments, initViews finds no list and asks the presenter for the meetings.
     */
    public static MeetingsListFragment newInstance() {
        return new MeetingsListFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_meetings_list;
    }

    @Override
    protected MeetingsListViewHolder getViewHolder() {
        return new MeetingsListViewHolder(rootView);
    }

    @Override
    protected MeetingsListPresenter createPresenter() {
        return new MeetingsListPresenter(this);
    }

    @Override
    protected void initViews(View view) {
        viewHolder.toolbar.setTitle("");
        viewHolder.imgBack.setOnClickListener((View v) -> onBackButtonPressed());

        viewHolder.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        viewHolder.recycler.setHasFixedSize(true);
        viewHolder.recycler.setAdapter(adapter);
        // The day headers are drawn only when a context is available to build the decoration.
        if (getContext() != null) {
            final DayItemDecoration itemDecoration = new DayItemDecoration(this, getContext());
            viewHolder.recycler.addItemDecoration(itemDecoration);
        }

        List<MeetingModel> meetings = null;
        if (getArguments() != null) {
            meetings = getArguments().getParcelableArrayList(MEETINGS);
        }

        // A list passed in arguments goes straight to the adapter. txtNoMeeting is toggled only by
        // showMeetings.
        if (meetings != null) {
            adapter.addMeetings(meetings);
        } else {
            presenter.getMeetings();
        }
    }

    @Override
    public void showMeetings(List<MeetingModel> meetings) {
        // A null list is ignored. An empty list is still passed to the adapter, and the
        // no-meetings text is shown.
        if (meetings == null) return;
        adapter.addMeetings(meetings);
        if (meetings.size() == 0) {
            viewHolder.txtNoMeeting.setVisibility(View.VISIBLE);
        } else {
            viewHolder.txtNoMeeting.setVisibility(View.GONE);
        }
    }

    @Override
    public void scrollToPosition(int position) {
        viewHolder.recycler.scrollToPosition(position);
    }

    @Override
    public Boolean isSectionDate(int pos) {
        // The first item always gets a header. Any later item gets one unless compareDates returns
        // true for its start time and the previous item's.
        if (pos == 0)
            return true;
        if (pos <= 0 || DateUtils.compareDates(adapter.getItem(pos).getStartTime(),
                adapter.getItem(pos - 1).getStartTime()))
            return false;
        return true;
    }

    @Override
    public String getHeader(int pos) {
        // The header uses the same weekday, month and day format as the detail screen's date line.
        return DateUtils.getDateStringFromQuarter(adapter.getItem(pos).getStartTime(),
                "EEEE - MMMM dd");
    }

    /**
     * The adapter passes the meeting's id, and the detail screen opens without adding a log.
     */
    @Override
    public void onMeetingClick(int id) {
        addFragmentWithBackStack(R.id.mainActivityContainer,
                MeetingDetailFragment.newInstance(id, false),
                MeetingDetailFragment.TAG);
    }
}
