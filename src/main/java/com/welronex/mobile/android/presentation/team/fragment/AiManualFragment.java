/*
 * Shows a list of forecasting entries for one named forecast and opens an opportunities list when
 * an entry is tapped. newInstance packs the link list and name into the argument bundle. initViews
 * wires the back button and the recycler, hands the links to the presenter and sets the toolbar
 * title. Results come back through setItems, which forwards a ForecastingModel to the adapter, and
 * adapter taps arrive through the click-listener interface and end in openOpportunities.
 */
package com.welronex.mobile.android.presentation.team.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.data.model.LinkModel;
import com.welronex.mobile.android.data.model.common.ForecastingModel;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.opportunities.fragment.OpportunitiesListFragment;
import com.welronex.mobile.android.presentation.team.adapter.AiManualAdapter;
import com.welronex.mobile.android.presentation.team.adapter.AiManualClickListener;
import com.welronex.mobile.android.presentation.team.holder.AiManualHolder;
import com.welronex.mobile.android.presentation.team.presenter.AiManualPresenter;
import com.welronex.mobile.android.presentation.team.view.AiManualView;

import java.util.ArrayList;

public class AiManualFragment extends BaseFragment<MainActivity, AiManualPresenter, AiManualHolder> implements AiManualView,
        AiManualClickListener {

    public static String TAG = "AiManualFragment";

    /**
     * Bundle keys shared by newInstance and initViews; renaming one side only makes initViews read
     * null for that argument.
     */
    public static String FORECASTING_LINKS = "forecasting links";
    public static String FORECASTING_NAME = "forecasting name";

    private AiManualAdapter adapter;

    /**
     * Passing data through setArguments rather than the constructor lets Android restore the links
     * and name when it recreates the fragment.
     */
    public static AiManualFragment newInstance(final ArrayList<LinkModel> links, final String name) {
        AiManualFragment fragment = new AiManualFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(FORECASTING_LINKS, links);
        bundle.putString(FORECASTING_NAME, name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ai_manual;
    }

    @Override
    protected AiManualHolder getViewHolder() {
        return new AiManualHolder(rootView);
    }

    @Override
    protected AiManualPresenter createPresenter() {
        return new AiManualPresenter(this);
    }

    @Override
    protected void initViews(final View view) {

        viewHolder.imgBack.setOnClickListener(v -> onBackButtonPressed());

        // The fragment itself is the adapter's click listener, so taps on list items are delivered
        // back to this class.
        adapter = new AiManualAdapter(this);
        viewHolder.recyclerAiManual.setLayoutManager(new LinearLayoutManager(getContext()));
        viewHolder.recyclerAiManual.setAdapter(adapter);
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip a
        // full relayout on updates.
        viewHolder.recyclerAiManual.setHasFixedSize(true);

        // If the fragment was built with the plain constructor, the presenter never gets links and
        // the title keeps its layout default.
        if (getArguments() != null) {
            // The adapter is created above first, so a setItems call made while the presenter
            // handles setLinks already finds it non-null.
            presenter.setLinks(getArguments().getParcelableArrayList(FORECASTING_LINKS));
            viewHolder.txtToolbarTitle.setText(getArguments().getString(FORECASTING_NAME));
        }
    }

    @Override
    public void setItems(final ForecastingModel item) {
        adapter.setItem(item);
    }

    @Override
    public void openOpportunities(final ForecastingModel item) {
        OpportunitiesListFragment opportunitiesListFragment = OpportunitiesListFragment.newInstance(true);
        // Only the first link's href is used; an item whose link list is empty throws
        // IndexOutOfBoundsException here.
        opportunitiesListFragment.setLink(item.getLinks().get(0).getHref(), item.getName());
        opportunitiesListFragment.setCollapse(true);
        // Adding with a back-stack entry keeps this list underneath, so Back returns to it.
        addFragmentWithBackStack(R.id.mainActivityContainer, opportunitiesListFragment, "OpportunitiesListFragment");
    }
}
