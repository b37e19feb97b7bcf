/*
 * Wires the twelve view fields of an ExpOppViewHolder to the views inside one list row, and later
 * releases them. The constructor looks up each view by its resource id in the given source view
 * and stores it on the holder. unbind drops the link to the holder and sets every one of those
 * fields back to null. The constructor must run before the holder's fields are read. unbind may
 * run only once per instance, because a second call finds the target already cleared and throws.
 */
package com.welronex.mobile.android.presentation.seatch.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class ExpOppViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; it stays set from construction until unbind, and a null here is what
     * marks the bindings as already cleared.
     */
    private ExpOppViewHolder target;

    @UiThread
    public ExpOppViewHolder_ViewBinding(ExpOppViewHolder target, View source) {
        this.target = target;

        // Each lookup throws instead of returning null when the id is absent from source or the
        // view is not of the requested class; the quoted field name is used only in that error
        // message.
        target.opportunitiesListItemArrow = Utils.findRequiredViewAsType(source, R.id.opportunities_list_item_arrow, "field 'opportunitiesListItemArrow'", ImageView.class);
        target.opportunitiesListHeaderContainer = Utils.findRequiredViewAsType(source, R.id.opportunities_list_header_container, "field 'opportunitiesListHeaderContainer'", LinearLayout.class);
        target.opportunitiesListItemContainer = Utils.findRequiredViewAsType(source, R.id.opportunitiesListItemContainer, "field 'opportunitiesListItemContainer'", LinearLayout.class);
        target.opportunitiesListHeaderTitle = Utils.findRequiredViewAsType(source, R.id.opportunities_list_header_title, "field 'opportunitiesListHeaderTitle'", TextView.class);
        target.opportunitiesListHeaderMoney = Utils.findRequiredViewAsType(source, R.id.opportunities_list_header_money, "field 'opportunitiesListHeaderMoney'", TextView.class);
        target.opportunitiesListItemTitle = Utils.findRequiredViewAsType(source, R.id.opportunities_list_item_title, "field 'opportunitiesListItemTitle'", TextView.class);
        target.opportunitiesListItemMoney = Utils.findRequiredViewAsType(source, R.id.opportunities_list_item_money, "field 'opportunitiesListItemMoney'", TextView.class);
        target.opportunitiesListItemCloseDate = Utils.findRequiredViewAsType(source, R.id.opportunities_list_item_close_date, "field 'opportunitiesListItemCloseDate'", TextView.class);
        target.opportunitiesListItemStage = Utils.findRequiredViewAsType(source, R.id.opportunities_list_item_stage, "field 'opportunitiesListItemStage'", TextView.class);
        target.opportunitiesListItemStatusIcon = Utils.findRequiredViewAsType(source, R.id.opportunities_list_item_status_icon, "field 'opportunitiesListItemStatusIcon'", TextView.class);
        target.opportunitiesListItemStatusText = Utils.findRequiredViewAsType(source, R.id.opportunities_list_item_status_text, "field 'opportunitiesListItemStatusText'", TextView.class);
        target.opportunities_list_item_status = Utils.findRequiredViewAsType(source, R.id.opportunities_list_item_status, "field 'opportunities_list_item_status'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The holder is copied to a local so its fields can still be nulled after the member is
        // cleared, leaving the holder with no references to the row's views.
        ExpOppViewHolder target = this.target;
        // A repeated unbind call ends here with IllegalStateException, since the first call
        // already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.opportunitiesListItemArrow = null;
        target.opportunitiesListHeaderContainer = null;
        target.opportunitiesListItemContainer = null;
        target.opportunitiesListHeaderTitle = null;
        target.opportunitiesListHeaderMoney = null;
        target.opportunitiesListItemTitle = null;
        target.opportunitiesListItemMoney = null;
        target.opportunitiesListItemCloseDate = null;
        target.opportunitiesListItemStage = null;
        target.opportunitiesListItemStatusIcon = null;
        target.opportunitiesListItemStatusText = null;
        target.opportunities_list_item_status = null;
    }
}
