/*
 * Runs the search screen inside MainActivity on top of the BaseFragment template. The base gets
 * its layout, view holder and presenter from getLayoutId, getViewHolder and createPresenter, and
 * then calls initViews, which wires the search box. A submitted query goes to
 * SearchPresenter.search, and the presenter answers through the SearchView methods:
 * initExpandableRecycler with grouped results, or showNoResult. Submitting hides the no-results
 * label, and showNoResult hides the list before showing that label.
 */
package com.welronex.mobile.android.presentation.seatch.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.data.model.Categories;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.seatch.adapter.ExpandableSearchAdapter;
import com.welronex.mobile.android.presentation.seatch.holder.ParentViewHolder;
import com.welronex.mobile.android.presentation.seatch.holder.SearchViewHolder;
import com.welronex.mobile.android.presentation.seatch.presenter.SearchPresenter;
import com.welronex.mobile.android.presentation.seatch.view.SearchView;

import java.util.List;

public class SearchFragment extends BaseFragment<MainActivity, SearchPresenter, SearchViewHolder> implements SearchView {

    public static String TAG = "SearchFragment";

    @Override
    protected SearchViewHolder getViewHolder() {
        return new SearchViewHolder(rootView);
    }

    @Override
    protected SearchPresenter createPresenter() {
        return new SearchPresenter(this);
    }

    @Override
    protected void initViews(View view) {
        setupSearchLogic();
    }

    @Override
    protected boolean needRefreshState() {
        return false;
    }

    @Override
    public void showNoResult() {
        hideResults();
        showNoResults();
    }

    @Override
    public void clearFocus() {
        viewHolder.searchView.clearFocus();
    }

    @Override
    public void initExpandableRecycler(List<Categories> groups) {
        ExpandableRecyclerViewAdapter<ParentViewHolder, ChildViewHolder> adapter = new ExpandableSearchAdapter(groups, this);
        for(int i = adapter.getGroups().size() - 1; i >= 0; i--){
            if(!adapter.isGroupExpanded(i))
                adapter.toggleGroup(i);
        }
        // Made visible again because an earlier showNoResult may have set the list to GONE.
        viewHolder.expandableRecyclerView.setVisibility(View.VISIBLE);
        viewHolder.expandableRecyclerView.setAdapter(adapter);
        viewHolder.expandableRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    private void showNoResults() {
        viewHolder.noResults.setVisibility(View.VISIBLE);
    }

    private void hideNoResults() {
        viewHolder.noResults.setVisibility(View.GONE);
    }

    private void hideResults() {
        viewHolder.expandableRecyclerView.setVisibility(View.GONE);
    }

    private void setupSearchLogic() {

        // Only submitting a query starts a search.
        viewHolder.searchView.setOnQueryTextListener(new android.support.v7.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String searchText) {
                presenter.search(searchText);
                hideNoResults();
                // Returning false leaves SearchView free to run its default submit handling after
                // the presenter call.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning true marks text changes as handled, so typing alone never triggers a
                // search.
                return true;
            }
        });
        viewHolder.searchView.setQueryHint(getString(R.string.type_to_search));
        viewHolder.searchView.setFocusable(true);
        // setIconified(false) opens the box expanded. Focus is requested through post, so it runs
        // on a later turn of the UI thread, after the current setup finishes.
        viewHolder.searchView.setIconified(false);
        viewHolder.searchView.post(() -> viewHolder.searchView.requestFocus());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }
}
