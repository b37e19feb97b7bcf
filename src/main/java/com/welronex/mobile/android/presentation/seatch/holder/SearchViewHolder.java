/*
 * Holds the search input, the no-results text and the expandable results list of a search screen
 * as public fields.
 */
package com.welronex.mobile.android.presentation.seatch.holder;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class SearchViewHolder extends BaseViewHolder {

    @BindView(R.id.search_view)                 public SearchView searchView;
    @BindView(R.id.search_no_results)           public TextView noResults;
    @BindView(R.id.expandable_recycler)         public RecyclerView expandableRecyclerView;

    /**
     * This constructor passes itemView to BaseViewHolder and makes no bind call of its own.
     */
    public SearchViewHolder(View itemView) {
        super(itemView);
    }
}
