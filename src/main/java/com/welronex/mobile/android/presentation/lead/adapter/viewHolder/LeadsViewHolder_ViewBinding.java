/*
 * Wires sixteen views of a lead list row into a LeadsViewHolder. The constructor resolves each one
 * by resource id from the row's source view and assigns it to the matching holder field, and
 * unbind nulls those same fields so the holder no longer references the row's views. A missing id
 * or a view of another class raises IllegalStateException naming the field, so the error appears
 * at construction rather than later when the row is filled. The holder's fields are usable only
 * between construction and unbind.
 */
package com.welronex.mobile.android.presentation.lead.adapter.viewHolder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.lead.holder.LeadsViewHolder;

public class LeadsViewHolder_ViewBinding implements Unbinder {
    private LeadsViewHolder target;

    @UiThread
    public LeadsViewHolder_ViewBinding(LeadsViewHolder target, View source) {
        // The holder is kept so unbind can reach it later, and this reference is the only state
        // the binding owns.
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.name_lead, "field 'name'", TextView.class);
        target.photo = Utils.findRequiredViewAsType(source, R.id.photo_profile_lead, "field 'photo'", ImageView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
        target.colorActivity = Utils.findRequiredViewAsType(source, R.id.color_activity, "field 'colorActivity'", ImageView.class);
        target.place = Utils.findRequiredViewAsType(source, R.id.place_text, "field 'place'", TextView.class);
        target.lead = Utils.findRequiredViewAsType(source, R.id.lead, "field 'lead'", CardView.class);
        target.placeLayout = Utils.findRequiredViewAsType(source, R.id.place_layout, "field 'placeLayout'", LinearLayout.class);
        target.textActivity = Utils.findRequiredViewAsType(source, R.id.text_acitivity, "field 'textActivity'", TextView.class);
        target.companyImage = Utils.findRequiredViewAsType(source, R.id.company_image, "field 'companyImage'", ImageView.class);
        target.timeToDestination = Utils.findRequiredViewAsType(source, R.id.place_destination, "field 'timeToDestination'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.item_lead_progress, "field 'progressBar'", ProgressBar.class);
        // Resolved as a RadioButton, so the view with this id in the layout must be a RadioButton
        // or a subclass, or binding throws.
        target.itemLeadsListCheckBox = Utils.findRequiredViewAsType(source, R.id.item_leads_list_check_box, "field 'itemLeadsListCheckBox'", RadioButton.class);
        target.itemLeadCallIcon = Utils.findRequiredViewAsType(source, R.id.item_lead_call_icon, "field 'itemLeadCallIcon'", ImageView.class);
        target.itemLeadMessageIcon = Utils.findRequiredViewAsType(source, R.id.item_lead_message_icon, "field 'itemLeadMessageIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LeadsViewHolder target = this.target;
        // A null target means unbind already ran, and throwing here turns a repeated unbind into
        // an immediate error instead of a silent no-op.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that any later unbind call hits the check above.
        this.target = null;

        // Nulls every field set in the constructor; a view added there must also be cleared here,
        // or the holder keeps a reference to it after unbind.
        target.name = null;
        target.photo = null;
        target.date = null;
        target.company = null;
        target.status = null;
        target.colorActivity = null;
        target.place = null;
        target.lead = null;
        target.placeLayout = null;
        target.textActivity = null;
        target.companyImage = null;
        target.timeToDestination = null;
        target.progressBar = null;
        target.itemLeadsListCheckBox = null;
        target.itemLeadCallIcon = null;
        target.itemLeadMessageIcon = null;
    }
}
