/*
 * Fills the three public widget fields of an AddOpportunityDialogHolder from a source view by id,
 * and clears them again on unbind, under the ButterKnife Unbinder contract.
 */
package com.welronex.mobile.android.presentation.tasks.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class AddOpportunityDialogHolder_ViewBinding implements Unbinder
{
    private AddOpportunityDialogHolder target;

    /**
     * Each lookup is required. A missing id, or a view of another class, makes the helper throw
     * IllegalStateException.
     */
    @UiThread
    public AddOpportunityDialogHolder_ViewBinding(AddOpportunityDialogHolder target, View source)
    {
        this.target = target;
        target.searchViewOpportunities = Utils.findRequiredViewAsType(source, R.id.searchViewOpportunities, "field 'searchViewOpportunities'", SearchView.class);
        target.recyclerOpportunities = Utils.findRequiredViewAsType(source, R.id.recyclerOpportunities, "field 'recyclerOpportunities'", RecyclerView.class);
        target.txtNoOpportunities = Utils.findRequiredViewAsType(source, R.id.txtNoOpportunities, "field 'txtNoOpportunities'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        // A null target means the bindings were already cleared, so a second unbind throws instead
        // of doing nothing. The target reference is dropped before the fields are nulled.
        AddOpportunityDialogHolder target = this.target;
        if( target == null )
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.searchViewOpportunities = null;
        target.recyclerOpportunities = null;
        target.txtNoOpportunities = null;
    }
}
