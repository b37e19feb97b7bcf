package com.welronex.mobile.android.presentation.lead.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.data.model.leads.LeadStatus;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;
import com.welronex.mobile.android.presentation.lead.adapter.LeadStatusesAdapter;
import com.welronex.mobile.android.presentation.lead.holder.LeadsAddStatusViewHolder;
import com.welronex.mobile.android.presentation.lead.presenter.LeadsAddStatusPresenter;
import com.welronex.mobile.android.presentation.lead.view.LeadsAddStatusView;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;

import java.util.List;

/**
 * Lists the lead statuses over the add or edit screen, the current one marked; picking one hands
 * it to that screen and goes back.
 */
public class LeadsAddStatusFragment extends BaseFragment<MainActivity, LeadsAddStatusPresenter, LeadsAddStatusViewHolder>
        implements LeadsAddStatusView, LeadStatusesAdapter.OnItemPickedListener {

    public static String TAG = "LeadsAddStatusFragment";

    private String selectedStatus;
    private LeadStatusesAdapter.OnItemPickedListener listener;

    public static LeadsAddStatusFragment newInstance(String selectedStatus, LeadStatusesAdapter.OnItemPickedListener listener) {
        LeadsAddStatusFragment fragment = new LeadsAddStatusFragment();
        fragment.selectedStatus = selectedStatus;
        fragment.listener = listener;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lead_add_status;
    }

    @Override
    protected LeadsAddStatusViewHolder getViewHolder() {
        return new LeadsAddStatusViewHolder(rootView);
    }

    @Override
    protected LeadsAddStatusPresenter createPresenter() {
        return new LeadsAddStatusPresenter(this);
    }

    @Override
    protected void initViews(View view) {
        viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        presenter.getLeadStatuses();
    }

    @Override
    public void showStatuses(List<LeadStatus> statuses) {
        viewHolder.recyclerView.setAdapter(new LeadStatusesAdapter(statuses, this, selectedStatus));
    }

    @Override
    public void onItemClicked(LeadStatus item) {
        listener.onItemClicked(item);
        onBackButtonPressed();
    }
}
