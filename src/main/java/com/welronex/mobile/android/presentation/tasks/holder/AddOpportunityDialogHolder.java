/*
 * Holds a SearchView, a RecyclerView and a text view from an opportunities dialog in public fields
 * for other code to use. AddOpportunityDialogHolder_ViewBinding fills them by id from the dialog's
 * view.
 */
package com.welronex.mobile.android.presentation.tasks.holder;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

/**
 * Add opportunity dialog holder
 * Connects dialog views
 */
public class AddOpportunityDialogHolder extends BaseViewHolder
{
    public @BindView(R.id.searchViewOpportunities)
    SearchView searchViewOpportunities;

    public @BindView(R.id.recyclerOpportunities)
    RecyclerView recyclerOpportunities;

    public @BindView(R.id.txtNoOpportunities)
    AppCompatTextView txtNoOpportunities;

    /**
     * Only hands the view to BaseViewHolder; no binding call is made here.
     */
    public AddOpportunityDialogHolder(View view)
    {
        super(view);
    }
}
