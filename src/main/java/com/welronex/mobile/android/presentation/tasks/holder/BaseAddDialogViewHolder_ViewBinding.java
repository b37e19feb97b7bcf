/*
 * Fills the twenty-five shared add-dialog fields of a subclass holder from an inflated view, and
 * clears them again on unbind. The reminder dialog binding extends this class: it calls this
 * constructor first and calls this unbind last. A binding object is single-use, since after unbind
 * the held reference is null and a further unbind throws.
 */
package com.welronex.mobile.android.presentation.tasks.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BaseAddDialogViewHolder_ViewBinding implements Unbinder {
    /**
     * Typed as the abstract parent, so one binding class serves every subclass holder. Nulled by
     * unbind() to mark the binding as released.
     */
    private BaseAddDialogViewHolder target;

    /**
     * Needs the UI thread and a source view whose subtree contains every id below. A failed lookup
     * throws an exception naming the field and leaves the fields assigned before it set.
     */
    @UiThread
    public BaseAddDialogViewHolder_ViewBinding(BaseAddDialogViewHolder target, View source) {
        this.target = target;

        // Each lookup is independent. The order only decides which fields are already set when a
        // later lookup throws.
        target.imgLead = Utils.findRequiredViewAsType(source, R.id.imgLead, "field 'imgLead'", CircleImageView.class);
        target.txtLeadName = Utils.findRequiredViewAsType(source, R.id.txtLeadName, "field 'txtLeadName'", AppCompatTextView.class);
        target.txtLeadSubtitle = Utils.findRequiredViewAsType(source, R.id.txtLeadSubtitle, "field 'txtLeadSubtitle'", AppCompatTextView.class);
        target.txtLeadContactHeader = Utils.findRequiredViewAsType(source, R.id.txtLeadContactHeader, "field 'txtLeadContactHeader'", AppCompatTextView.class);
        target.txtLeadStatus = Utils.findRequiredViewAsType(source, R.id.txtLeadStatus, "field 'txtLeadStatus'", AppCompatTextView.class);
        target.layoutLead = Utils.findRequiredViewAsType(source, R.id.layoutLead, "field 'layoutLead'", ConstraintLayout.class);
        target.txtAccountOpportunityHeader = Utils.findRequiredViewAsType(source, R.id.txtAccountOpportunityHeader, "field 'txtAccountOpportunityHeader'", AppCompatTextView.class);
        target.imgAccountOpportunityLogo = Utils.findRequiredViewAsType(source, R.id.imgAccountOpportunityLogo, "field 'imgAccountOpportunityLogo'", AppCompatImageView.class);
        target.txtAccountOpportunityName = Utils.findRequiredViewAsType(source, R.id.txtAccountOpportunityName, "field 'txtAccountOpportunityName'", AppCompatTextView.class);
        target.txtAccountOpportunityDescription = Utils.findRequiredViewAsType(source, R.id.txtAccountOpportunityDescription, "field 'txtAccountOpportunityDescription'", AppCompatTextView.class);
        target.txtAccountOpportunityMoney = Utils.findRequiredViewAsType(source, R.id.txtAccountOpportunityMoney, "field 'txtAccountOpportunityMoney'", AppCompatTextView.class);
        target.txtRevenue = Utils.findRequiredViewAsType(source, R.id.txtRevenue, "field 'txtRevenue'", AppCompatTextView.class);
        target.layoutAccountOpportunity = Utils.findRequiredViewAsType(source, R.id.layoutAccountOpportunity, "field 'layoutAccountOpportunity'", ConstraintLayout.class);
        target.layoutLinkOpportunity = Utils.findRequiredViewAsType(source, R.id.layoutLinkOpportunity, "field 'layoutLinkOpportunity'", FrameLayout.class);
        target.layoutLinkContact = Utils.findRequiredViewAsType(source, R.id.layoutLinkContact, "field 'layoutLinkContact'", FrameLayout.class);
        target.txtLeadUpdate = Utils.findRequiredViewAsType(source, R.id.txtLeadUpdate, "field 'txtLeadUpdate'", AppCompatTextView.class);
        target.layoutContact = Utils.findRequiredViewAsType(source, R.id.layoutContact, "field 'layoutContact'", ConstraintLayout.class);
        // CircleImageView is passed as the expected class, so a plain ImageView under imgContact
        // or imgLead would fail the cast check.
        target.imgContact = Utils.findRequiredViewAsType(source, R.id.imgContact, "field 'imgContact'", CircleImageView.class);
        target.txtContactName = Utils.findRequiredViewAsType(source, R.id.txtContactName, "field 'txtContactName'", AppCompatTextView.class);
        target.txtContactSubtitle = Utils.findRequiredViewAsType(source, R.id.txtContactSubtitle, "field 'txtContactSubtitle'", AppCompatTextView.class);
        target.txtContactEmail = Utils.findRequiredViewAsType(source, R.id.txtContactEmail, "field 'txtContactEmail'", AppCompatTextView.class);
        target.txtContactPhone = Utils.findRequiredViewAsType(source, R.id.txtContactPhone, "field 'txtContactPhone'", AppCompatTextView.class);
        // The three contact icons are searched for anywhere in the source view's subtree, not just
        // inside layoutContact.
        target.imgCallContact = Utils.findRequiredViewAsType(source, R.id.imgCallContact, "field 'imgCallContact'", AppCompatImageView.class);
        target.imgSmsContact = Utils.findRequiredViewAsType(source, R.id.imgSmsContact, "field 'imgSmsContact'", AppCompatImageView.class);
        target.imgEmailContact = Utils.findRequiredViewAsType(source, R.id.imgEmailContact, "field 'imgEmailContact'", AppCompatImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BaseAddDialogViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so this binding drops its hold on the holder even as the
        // holder's view fields are being nulled below.
        this.target = null;

        // Every field bound in the constructor is nulled here, so holder code that reads these
        // fields after unbinding gets null.
        target.imgLead = null;
        target.txtLeadName = null;
        target.txtLeadSubtitle = null;
        target.txtLeadContactHeader = null;
        target.txtLeadStatus = null;
        target.layoutLead = null;
        target.txtAccountOpportunityHeader = null;
        target.imgAccountOpportunityLogo = null;
        target.txtAccountOpportunityName = null;
        target.txtAccountOpportunityDescription = null;
        target.txtAccountOpportunityMoney = null;
        target.txtRevenue = null;
        target.layoutAccountOpportunity = null;
        target.layoutLinkOpportunity = null;
        target.layoutLinkContact = null;
        target.txtLeadUpdate = null;
        target.layoutContact = null;
        target.imgContact = null;
        target.txtContactName = null;
        target.txtContactSubtitle = null;
        target.txtContactEmail = null;
        target.txtContactPhone = null;
        target.imgCallContact = null;
        target.imgSmsContact = null;
        target.imgEmailContact = null;
    }
}
