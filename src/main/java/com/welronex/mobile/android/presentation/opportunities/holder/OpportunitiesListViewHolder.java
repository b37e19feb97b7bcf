/*
 * Groups the widgets of the opportunities list screen and two colour values. The widgets are
 * toolbar buttons, a filter image, title and views labels, imgBack, a search view, a recycler view
 * and an empty-list panel. OpportunitiesListViewHolder_ViewBinding fills every field. Unbind sets
 * only the view fields back to null.
 */
package com.welronex.mobile.android.presentation.opportunities.holder;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class OpportunitiesListViewHolder extends BaseViewHolder {

    @BindView(R.id.toolbarOpportunitiesList)
    public Button toolbarOpportunitiesList;

    @BindView(R.id.toolbarOpportunitiesMap)
    public Button toolbarOpportunitiesMap;

    @BindView(R.id.toolbarOpportunitiesListFilter)
    public ImageView toolbarOpportunitiesListFilter;

    /**
     * Declared as the support RecyclerView, so the layout must use that class under this id or
     * binding throws.
     */
    @BindView(R.id.opportunities_list_fragment_recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.opportunities_search_view)
    public SearchView opportunitySearchView;

    @BindView(R.id.toolbarOpportunitiesListTitle)
    public TextView toolbarTitle;

    @BindView(R.id.toolbarOpportunitiesListViews)
    public TextView toolbarOpportunitiesListViews;

    @BindView(R.id.imgBack)
    public ImageView imgBack;

    @BindView(R.id.opportunities_list_fragment_empty_list)
    public LinearLayout opportunitiesListFragmentEmptyList;

    /**
     * Holds a resolved colour int, not a resource id. The int is read once when the binder runs
     * and is not reset on unbind.
     */
    @BindColor(R.color.color_blue)
    public int colorBlue;

    @BindColor(R.color.color_white)
    public int colorWhite;

    public OpportunitiesListViewHolder(View view) {
        super(view);
    }

}
