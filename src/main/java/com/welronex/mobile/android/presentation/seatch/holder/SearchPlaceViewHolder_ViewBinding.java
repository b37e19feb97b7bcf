/*
 * Resolves the RecyclerView, LinearLayout and AppCompatTextView of a SearchPlaceViewHolder from a
 * source view and assigns them. unbind detaches the holder and nulls the three fields, and it may
 * run only once.
 */
package com.welronex.mobile.android.presentation.seatch.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class SearchPlaceViewHolder_ViewBinding implements Unbinder {
    private SearchPlaceViewHolder target;

    @UiThread
    public SearchPlaceViewHolder_ViewBinding(SearchPlaceViewHolder target, View source) {
        this.target = target;

        target.recyclerNearby = Utils.findRequiredViewAsType(source, R.id.recyclerNearby, "field 'recyclerNearby'", RecyclerView.class);
        target.lnrSearch = Utils.findRequiredViewAsType(source, R.id.lnrSearch, "field 'lnrSearch'", LinearLayout.class);
        // The title must be an AppCompatTextView, not just a TextView, or the typed lookup throws.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is taken before clearing the member so the holder can still be reached to
        // null its fields.
        SearchPlaceViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerNearby = null;
        target.lnrSearch = null;
        target.txtTitle = null;
    }
}
