/*
 * Resolves the root layout, text and checker icon of a lead status item and stores them in a
 * LeadStatusesViewHolder, and unbind sets them back to null. Construction fails with
 * IllegalStateException naming the field when a view id is missing or maps to another widget
 * class.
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
import com.welronex.mobile.android.presentation.lead.holder.LeadStatusesViewHolder;

public class LeadStatusesViewHolder_ViewBinding implements Unbinder {
    private LeadStatusesViewHolder target;

    @UiThread
    public LeadStatusesViewHolder_ViewBinding(LeadStatusesViewHolder target, View source) {
        this.target = target;

        target.root = Utils.findRequiredViewAsType(source, R.id.item_status_lead_root, "field 'root'", RelativeLayout.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.item_status_lead_text, "field 'text'", TextView.class);
        // The view under this id must be an ImageView or a subclass; any other widget class makes
        // the constructor throw.
        target.checker = Utils.findRequiredViewAsType(source, R.id.item_status_lead_icon, "field 'checker'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LeadStatusesViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.root = null;
        target.text = null;
        target.checker = null;
    }
}
