/*
 * Sets and clears the layout, number and title fields of a ParentViewHolder. The constructor finds
 * each one by id in the source view. unbind releases the holder and nulls the three fields, and it
 * throws if the bindings were already cleared.
 */
package com.welronex.mobile.android.presentation.seatch.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class ParentViewHolder_ViewBinding implements Unbinder {
    private ParentViewHolder target;

    @UiThread
    public ParentViewHolder_ViewBinding(ParentViewHolder target, View source) {
        this.target = target;

        // The lookup order does not matter, since each call on its own throws when its id is
        // missing or has the wrong view class.
        target.parentLayout = Utils.findRequiredViewAsType(source, R.id.item_search_parent_layout, "field 'parentLayout'", LinearLayout.class);
        target.parentNumber = Utils.findRequiredViewAsType(source, R.id.item_search_parent_number, "field 'parentNumber'", TextView.class);
        target.parentTitle = Utils.findRequiredViewAsType(source, R.id.item_search_parent_title, "field 'parentTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ParentViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.parentLayout = null;
        target.parentNumber = null;
        target.parentTitle = null;
    }
}
