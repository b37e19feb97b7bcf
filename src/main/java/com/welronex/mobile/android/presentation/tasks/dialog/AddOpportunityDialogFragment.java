/*
 * A full-screen dialog that lets the user search opportunities and pick one. Search view events
 * end in getOpportunitiesByQuery, which asks the presenter for results. It uses the shared
 * OpportunityViewsInstance model when one is set, and the saved quarter filter otherwise. The view
 * callbacks setupList and addItemToList install the list adapter and push status items into it. A
 * pick from the list comes back through setOpportunity to the presenter, and
 * addOpportunityToCaller hands the chosen opportunity to the hosting activity.
 */
package com.welronex.mobile.android.presentation.tasks.dialog;

import android.support.v7.widget.SearchView;
import android.view.View;

import butterknife.OnClick;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.builder.RecyclerViewBuilder;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.leads.LeadModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunitiesTouchpointModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityStageModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityViewsInstance;
import com.welronex.mobile.android.presentation.base.dialog.BaseDialog;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.main.view.MainActivityView;
import com.welronex.mobile.android.presentation.meetings.listener.LogChangeItemsListener;
import com.welronex.mobile.android.presentation.opportunities.adapter.OpportunitiesListAdapter;
import com.welronex.mobile.android.presentation.tasks.holder.AddOpportunityDialogHolder;
import com.welronex.mobile.android.presentation.tasks.presenter.AddOpportunityDialogPresenter;
import com.welronex.mobile.android.presentation.tasks.view.AddOpportunityDialogView;

import java.util.ArrayList;

public class AddOpportunityDialogFragment extends BaseDialog<MainActivity, AddOpportunityDialogPresenter, AddOpportunityDialogHolder> implements
        AddOpportunityDialogView, SearchView.OnQueryTextListener, SearchView.OnCloseListener, LogChangeItemsListener {

    public static final String TAG = "add opportunity dialog tag";

    public static AddOpportunityDialogFragment newInstance() {
        return new AddOpportunityDialogFragment();
    }


    @Override
    protected AddOpportunityDialogHolder getViewHolder() {
        return new AddOpportunityDialogHolder(rootView);
    }

    @Override
    protected AddOpportunityDialogPresenter createPresenter() {
        return new AddOpportunityDialogPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_add_opportunity;
    }


    @Override
    protected void initViews(View view) {
        // The fragment handles the search view's submit, text change and close events itself, so
        // all three paths can lead to getOpportunitiesByQuery.
        viewHolder.searchViewOpportunities.setOnQueryTextListener(this);
        viewHolder.searchViewOpportunities.setOnCloseListener(this);
    }

    @Override
    public void onStart() {
        // The flag is set before the superclass's onStart runs, so any use of it there already
        // sees full-screen mode.
        isFullScreen = true;
        super.onStart();
    }

    @Override
    public boolean onClose() {
        getOpportunitiesByQuery(null);
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        getOpportunitiesByQuery(query);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Typing never filters by text. Clearing the text while the field is expanded only
        // reloads the unfiltered list; a text query is sent only on submit.
        if (!StringUtil.hasText(newText)) {
            if (!viewHolder.searchViewOpportunities.isIconified()) {
                getOpportunitiesByQuery(null);
            }
        }
        return false;
    }

    /**
     * Loads opportunities for a query, where null means no text filter. It first drops focus from
     * the search view, then picks the request: a filter request when the shared view model exists,
     * otherwise a quarter request with the filter stored in WelronexSharedPreference.
     */
    private void getOpportunitiesByQuery(String query) {
        viewHolder.searchViewOpportunities.clearFocus();
        if(OpportunityViewsInstance.getInstance().getOpportunitiesViewsModel() != null){
            presenter.getOpportunitiesByFilter(OpportunityViewsInstance.getInstance().getOpportunitiesViewsModel(), query);
        } else {
            presenter.getOpportunitiesForQuarter(WelronexSharedPreference.getInstance().getOppFilter(), query);
        }

        // Drops the current adapter after the request is issued; while no adapter is set,
        // addItemToList does nothing.
        viewHolder.recyclerOpportunities.setAdapter(null);
    }

    @Override
    public void setAccount(AccountInfoModel detailAccountModel) {
        //dummy
    }

    @Override
    public void setLead(LeadModel detailLeadModel) {
        //dummy
    }

    @Override
    public void setNewContact(ContactsDetailsModel model) {

    }

    /**
     * Forwards a touchpoint status for the given opportunity to the list adapter; it is ignored
     * while no list is installed, for example right after a new search cleared the adapter.
     */
    @Override
    public void addItemToList(OpportunitiesTouchpointModel model, OpportunityModel _opportunity) {
        if (viewHolder.recyclerOpportunities.getAdapter() != null) {
            ((OpportunitiesListAdapter) viewHolder.recyclerOpportunities.getAdapter()).addStatus(model, _opportunity);
        }
    }

    /**
     * Shows the list only when at least one opportunity's stage name equals some stage's name, and
     * the first match builds the whole list and returns. For example, an opportunity in stage
     * "Won" with stages "Won" and "Lost" shows the list. A null list, an empty list or no matching
     * stage leaves the recycler invisible. opportunityStageList must be non-null whenever
     * opportunityList has entries, and names are compared with equals, so case and spacing must
     * match exactly.
     */
    @Override
    public void setupList(ArrayList<OpportunityModel> opportunityList, ArrayList<OpportunityStageModel> opportunityStageList) {
        // The old adapter is removed first, so a stale list does not stay behind when no stage
        // matches.
        if (viewHolder.recyclerOpportunities.getAdapter() != null) {
            viewHolder.recyclerOpportunities.setAdapter(null);
        }
        if (opportunityList != null) {
            for (OpportunityModel opportunity : opportunityList) {
                for (OpportunityStageModel stage : opportunityStageList) {
                    if (opportunity.getStageName().equals(stage.getStageName())) {
                        RecyclerViewBuilder.setupOpportunitiesList(getContext(), viewHolder.recyclerOpportunities, opportunityList, opportunityStageList, null, false, false, this);
                        viewHolder.recyclerOpportunities.setVisibility(View.VISIBLE);
                        viewHolder.recyclerOpportunities.removeAllViews();
                        return;
                    }
                }
            }
        }
        viewHolder.recyclerOpportunities.setVisibility(View.INVISIBLE);
    }

    @Override
    public void addOpportunityToCaller(OpportunityModel opportunityModel) {
        if (getActivity() != null) {
            ((MainActivityView) getActivity()).addOpportunityToCallerAction(opportunityModel);
        }
    }

    @OnClick({R.id.txtCancel, R.id.searchViewOpportunities})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtCancel:
                presenter.clickCancel();
                break;
            case R.id.searchViewOpportunities:
                viewHolder.searchViewOpportunities.setIconified(false);
                break;
        }
    }

    @Override
    public void setOpportunity(OpportunityModel _opportunity) {
        presenter.clickOpportunity(_opportunity);
    }
}
