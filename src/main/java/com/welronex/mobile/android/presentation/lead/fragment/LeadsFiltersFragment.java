/*
 * Lists the saved lead filters and stores the one picked for the lead or map list. On opening, the
 * fragment asks the presenter for the filters, and the list reaches initAdapter as an ApiArray.
 * The fragment is also the adapter's SetFilterCallback, so a tapped row comes back through
 * saveData. Both that path and the clear row pass content to the presenter and then pop the
 * screen. showViews and hideViews switch the clear row, the divider and the list together.
 */
package com.welronex.mobile.android.presentation.lead.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.data.model.leads.LeadsFiltersModel;
import com.welronex.mobile.android.network.api.ApiArray;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;
import com.welronex.mobile.android.presentation.lead.adapter.FilterAdapter;
import com.welronex.mobile.android.presentation.lead.adapter.callbacks.SetFilterCallback;
import com.welronex.mobile.android.presentation.lead.holder.LeadsFiltersViewHolder;
import com.welronex.mobile.android.presentation.lead.presenter.LeadsFiltersPresenter;
import com.welronex.mobile.android.presentation.lead.view.LeadsFiltersView;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;

/**
 * Lists the saved lead views. Picking one, or clearing the choice, stores it in the lead or map
 * filter singleton (by the content set with setContent) and goes back.
 */
public class LeadsFiltersFragment extends BaseFragment<MainActivity, LeadsFiltersPresenter, LeadsFiltersViewHolder>
        implements LeadsFiltersView, SetFilterCallback {

    public static String TAG = "LeadsFiltersFragment";

    /**
     * "lead" or "map".
     */
    private String content;

    /**
     * Call this before the views are set up. The clear row, the adapter and saveData all read
     * content, and null is passed on unchanged.
     */
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lead_filters;
    }

    @Override
    protected LeadsFiltersViewHolder getViewHolder() {
        return new LeadsFiltersViewHolder(rootView);
    }

    @Override
    protected LeadsFiltersPresenter createPresenter() {
        return new LeadsFiltersPresenter(this);
    }

    @Override
    protected void initViews(View view) {
        // The layout manager is set now, so the list can take the adapter whenever the filters
        // arrive.
        viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The clear row works at once, without waiting for the filter list: it resets the filter
        // for content and leaves.
        viewHolder.relativeLayout.setOnClickListener(v -> {
            presenter.clearFilter(content);
            closeFragment();
        });
        // The answer comes back later through initAdapter.
        presenter.getFilters();
    }

    @Override
    public void initAdapter(ApiArray<LeadsFiltersModel> resultList) {
        // content also goes to the adapter, along with this fragment as the row callback.
        viewHolder.recyclerView.setAdapter(new FilterAdapter(resultList, this, getContext(), content));
    }

    @Override
    public void saveData(LeadsFiltersModel leadsFiltersModel) {
        // The picked filter is stored for content before the screen closes.
        presenter.setFilter(leadsFiltersModel, content);
        closeFragment();
    }

    @Override
    public void closeFragment() {
        onBackButtonPressed();
    }

    @Override
    public void showViews() {
        viewHolder.relativeLayout.setVisibility(View.VISIBLE);
        viewHolder.line.setVisibility(View.VISIBLE);
        viewHolder.recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideViews() {
        viewHolder.relativeLayout.setVisibility(View.GONE);
        viewHolder.line.setVisibility(View.GONE);
        viewHolder.recyclerView.setVisibility(View.GONE);
    }
}
