/*
 * Lists the leads handed over from the map screen, passed as a parcelable list argument, in a
 * vertical RecyclerView. initViews reads that list, gives it to the presenter and builds the
 * adapter, which reports row clicks and call and email actions back to this fragment. A row click
 * opens the lead's detail screen, a call goes to the presenter as a CallerItem, and email opens
 * the template dialog with the lead's details.
 */
package com.welronex.mobile.android.presentation.map.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.OnClick;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.AlertDialogUtil;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.data.model.leads.DetailLeadModel;
import com.welronex.mobile.android.data.model.leads.LeadModel;
import com.welronex.mobile.android.presentation.caller.dialog.CallDialogListener;
import com.welronex.mobile.android.presentation.caller.fragment.CallerFragment;
import com.welronex.mobile.android.presentation.caller.model.CallerItem;
import com.welronex.mobile.android.presentation.lead.adapter.LeadsAdapter;
import com.welronex.mobile.android.presentation.lead.adapter.callbacks.LeadsListClickListener;
import com.welronex.mobile.android.presentation.lead.fragment.LeadsDetailFragment;
import com.welronex.mobile.android.presentation.lead.holder.LeadsMapListHolder;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.map.presesnter.LeadMapListPresenter;
import com.welronex.mobile.android.presentation.map.view.LeadMapListView;

import java.util.ArrayList;

public class LeadsMapListFragment extends CallerFragment <MainActivity, LeadMapListPresenter, LeadsMapListHolder> implements LeadMapListView, LeadsListClickListener, CallDialogListener {
    /**
     * Used as this fragment's caller tag and as the source tag passed to the email dialog.
     */
    public static final String TAG = "LeadsMapListHolder";

    /**
     * A null list is stored as it is and later makes initViews skip building the adapter.
     */
    public static LeadsMapListFragment newInstance(ArrayList <LeadModel> leadList) {
        Bundle args = new Bundle();
        LeadsMapListFragment leadsMapListFragment = new LeadsMapListFragment();
        args.putParcelableArrayList(Const.LEADS_FROM_MAP, leadList);
        leadsMapListFragment.setArguments(args);
        return leadsMapListFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lead_map_list;
    }

    @Override
    protected LeadsMapListHolder getViewHolder() {
        return new LeadsMapListHolder(rootView);
    }

    @Override
    protected LeadMapListPresenter createPresenter() {
        return new LeadMapListPresenter(this);
    }

    @Override
    protected void initViews(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar_map_leads_list);
        toolbar.setTitle("");
        // Without arguments initAdapter is never called and the list stays empty.
        if (getArguments() != null)
            initAdapter(getArguments().getParcelableArrayList(Const.LEADS_FROM_MAP));
    }

    @OnClick (R.id.toolbar_map_leads_list_back)
    void goBackFromMapList() {
        // Goes back only while getContext() returns non-null.
        if(getContext() != null)getContext().onBackPressed();
    }

    private void initAdapter(ArrayList <LeadModel> models) {
        if(models != null) {
            // The presenter receives the same list before the adapter is attached.
            presenter.setCallerLeads(models);
            LeadsAdapter adapter = new LeadsAdapter(models,false, false, this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            viewHolder.recyclerView.setLayoutManager(linearLayoutManager);
            viewHolder.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void clickCall (LeadModel item){
        // Wraps the lead in a CallerItem; the presenter handles the call from there.
        presenter.clickCall(new CallerItem(item));
    }

    @Override
    public void sendEmail(LeadModel item) {
        // Skipped while detached; otherwise the dialog gets the lead's email, id and name, a
        // DetailLeadModel rebuilt from the row's fields, and TAG as its source.
        if(getContext()!=null) {
            AlertDialogUtil.requestForEmailTemplates(activity, getContext(), item.getEmail(), "", item.getId(), item.getName(), null,
                    new DetailLeadModel(item.getId(), item.getName(), item.getFirstName(), item.getCompany(), item.getPhysicalAddress()), null, TAG);
        }
    }

    @Override
    public void onItemLeadClick(LeadModel leadModel) {
        // The detail screen is given only the lead id, not the row's data.
        LeadsDetailFragment fragDetail = LeadsDetailFragment.newInstance();
        fragDetail.setId(leadModel.getId());
        addFragmentWithBackStack(R.id.mainActivityContainer, fragDetail, LeadsDetailFragment.TAG);
    }

    @Override
    public String getCallerTag() {
        return TAG;
    }
}
