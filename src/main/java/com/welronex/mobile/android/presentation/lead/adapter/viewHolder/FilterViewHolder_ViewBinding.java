/*
 * Binds the text, check icon and layout views of a filter item into a FilterViewHolder and clears
 * them on unbind. The three lookups run in the constructor, and each raises IllegalStateException
 * with the field name if its view is missing or of the wrong class.
 */
package com.welronex.mobile.android.presentation.lead.adapter.viewHolder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.lead.holder.FilterViewHolder;

public class FilterViewHolder_ViewBinding implements Unbinder {
    private FilterViewHolder target;

    @UiThread
    public FilterViewHolder_ViewBinding(FilterViewHolder target, View source) {
        this.target = target;

        target.text = Utils.findRequiredViewAsType(source, R.id.item_filter_text, "field 'text'", TextView.class);
        target.check = Utils.findRequiredViewAsType(source, R.id.item_filter_check, "field 'check'", ImageView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.item_filter_layout, "field 'layout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FilterViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Mirrors the three assignments in the constructor, so both lists must be kept in step
        // when a bound view is added.
        target.text = null;
        target.check = null;
        target.layout = null;
    }
}
