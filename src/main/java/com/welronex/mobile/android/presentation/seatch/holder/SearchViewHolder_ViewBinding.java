/*
 * Assigns the search view, the no-results text and the results RecyclerView of a SearchViewHolder
 * from a source view, and nulls them on unbind. The binding must be created before any of those
 * fields is used, and unbind throws if the bindings were already cleared.
 */
package com.welronex.mobile.android.presentation.seatch.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class SearchViewHolder_ViewBinding implements Unbinder {
    private SearchViewHolder target;

    @UiThread
    public SearchViewHolder_ViewBinding(SearchViewHolder target, View source) {
        this.target = target;

        // The found view must be the support-library SearchView named in the imports; a framework
        // android.widget.SearchView in the layout would fail the type check.
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
        target.noResults = Utils.findRequiredViewAsType(source, R.id.search_no_results, "field 'noResults'", TextView.class);
        target.expandableRecyclerView = Utils.findRequiredViewAsType(source, R.id.expandable_recycler, "field 'expandableRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchView = null;
        target.noResults = null;
        target.expandableRecyclerView = null;
    }
}
