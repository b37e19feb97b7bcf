/*
 * Lists saved opportunity views and stores the user's choice in the OpportunityViewsInstance
 * singleton, as the map's view when isMap is true and as the list's view otherwise, then returns
 * to the previous screen. initViews reads isMap from the arguments, shows progress and asks the
 * presenter to load; the presenter answers through setupList, which hides progress and fills the
 * list. Choosing a list view also resets the saved filter to the current quarter, and the clear
 * button removes the stored view of the current kind.
 */
package com.welronex.mobile.android.presentation.opportunities.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.OnClick;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.builder.RecyclerViewBuilder;
import com.welronex.mobile.android.common.util.ArrayUtils;
import com.welronex.mobile.android.common.util.DateUtils;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.opportunitites.OpportunitiesFilterModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityViewsInstance;
import com.welronex.mobile.android.data.model.opportunitites.ViewsModel;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.opportunities.holder.OpportunitiesViewsViewHolder;
import com.welronex.mobile.android.presentation.opportunities.presenter.OpportunitiesViewsPresenter;
import com.welronex.mobile.android.presentation.opportunities.view.OpportunitiesViewsView;

import java.util.ArrayList;

public class OpportunitiesViewsFragment extends BaseFragment<MainActivity, OpportunitiesViewsPresenter, OpportunitiesViewsViewHolder>
    implements OpportunitiesViewsView, AdapterView.OnItemClickListener {

    public static final String TAG = "OpportunitiesViewsFragm";
    private static final String ARG_IS_MAP = "is_map";

    private ArrayList<ViewsModel> list;
    /**
     * Defaults to false, so without setType the choice is stored as the list's view.
     */
    boolean isMap;

    public static OpportunitiesViewsFragment newInstance() {

        Bundle b = new Bundle();
        OpportunitiesViewsFragment fragment = new OpportunitiesViewsFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_opportunities_views;
    }

    @Override
    protected void initViews(View rootView) {
        if (getArguments() != null) {
            // When the key is absent the current field value is kept, so setType works whether or
            // not it reached the bundle.
            isMap = getArguments().getBoolean(ARG_IS_MAP, isMap);
        }
        setupView();
        // The progress shown here is stopped in setupList once the presenter returns the views.
        startHud();
        presenter.init();
    }

    @Override
    protected OpportunitiesViewsViewHolder getViewHolder() {
        return new OpportunitiesViewsViewHolder(rootView);
    }

    @OnClick(R.id.toolbar_opportunities_views_cancel)
    void toolbarCancel(){
        getContext().onBackPressed();
    }

    @OnClick(R.id.opportunities_views_clear_selected)
    void clearSelected(){
        if (isMap){
            // A null map views model means no saved view; the map fragment then reloads by visible
            // area.
            OpportunityViewsInstance.getInstance().setOpportunitiesMapViewsModel(null);
        } else {
            OpportunityViewsInstance.getInstance().setOpportunitiesViewsModel(null);
        }
        getContext().onBackPressed();
    }

    @Override
    public void setupList(ArrayList<ViewsModel> list) {
        this.list = list;
        stopHud();
        RecyclerViewBuilder.setupListView(getContext(), viewHolder.opportunitiesViewsList, list, isMap, this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the same list given to setupListView, so it picks the tapped view.
        if (ArrayUtils.checkList(list)) {
            if (isMap) {
                OpportunityViewsInstance.getInstance().setOpportunitiesMapViewsModel(list.get(position));
            } else {
                OpportunityViewsInstance.getInstance().setOpportunitiesViewsModel(list.get(position));

                // Choosing a list view replaces the stored filter with a new one spanning the
                // current quarter's first and last day.
                WelronexSharedPreference.getInstance().setOppFilter(new OpportunitiesFilterModel(1, DateUtils.firstDayOfQuarter(), DateUtils.lastDayOfQuarter()));
            }
        }
        // The screen closes whether or not a view was stored.
        getContext().onBackPressed();
    }

    /**
     * Must be called before the fragment is shown. The value is also kept in the arguments bundle.
     */
    public OpportunitiesViewsFragment setType(boolean isMap) {
        this.isMap = isMap;
        // Arguments exist when created through newInstance; keeping the flag there lets it survive
        // fragment recreation, when the field would reset to false.
        if (getArguments() != null) {
            getArguments().putBoolean(ARG_IS_MAP, isMap);
        }
        return this;
    }

    private void setupView() {
    }

    @Override
    protected OpportunitiesViewsPresenter createPresenter() {
        return new OpportunitiesViewsPresenter(this);
    }
}
