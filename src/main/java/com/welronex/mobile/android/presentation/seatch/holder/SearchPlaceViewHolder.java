/*
 * Holds the nearby-places list, the search container and the title view of a search section as
 * public fields, for whatever code fills that section.
 */
package com.welronex.mobile.android.presentation.seatch.holder;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class SearchPlaceViewHolder extends BaseViewHolder {

    @BindView(R.id.recyclerNearby)
    public RecyclerView recyclerNearby;
    @BindView(R.id.lnrSearch)
    public LinearLayout lnrSearch;
    @BindView(R.id.txtTitle)
    public AppCompatTextView txtTitle;

    /**
     * This constructor passes itemView to BaseViewHolder and makes no bind call of its own.
     */
    public SearchPlaceViewHolder(View itemView) {
        super(itemView);
    }
}
