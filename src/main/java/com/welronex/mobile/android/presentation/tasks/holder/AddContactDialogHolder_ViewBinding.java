/*
 * Fills and clears the three view fields of an AddContactDialogHolder. The constructor finds each
 * view under the root by id and stores it on the holder; unbind nulls the same fields and refuses
 * to run twice.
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

public class AddContactDialogHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; set to null by unbind to mark this binding as spent.
     */
    private AddContactDialogHolder target;

    @UiThread
    public AddContactDialogHolder_ViewBinding(AddContactDialogHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is missing or the view
        // has another class, so a layout without the search view, list or text view cannot be
        // bound.
        target.searchViewContacts = Utils.findRequiredViewAsType(source, R.id.searchViewContacts, "field 'searchViewContacts'", SearchView.class);
        target.recyclerContacts = Utils.findRequiredViewAsType(source, R.id.recyclerContacts, "field 'recyclerContacts'", RecyclerView.class);
        target.txtNoContacts = Utils.findRequiredViewAsType(source, R.id.txtNoContacts, "field 'txtNoContacts'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The holder is kept in a local so its fields can still be cleared after the reference is
        // dropped.
        AddContactDialogHolder target = this.target;
        // A repeated unbind throws IllegalStateException instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchViewContacts = null;
        target.recyclerContacts = null;
        target.txtNoContacts = null;
    }
}
