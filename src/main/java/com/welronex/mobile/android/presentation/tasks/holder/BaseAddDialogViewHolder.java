/*
 * Holds the views an add dialog shares across its lead, account/opportunity and contact sections,
 * each tied by @BindView to a resource id. The class is abstract, so only subclasses such as the
 * reminder dialog holder are created. Their binding classes extend the matching base binding,
 * which assigns these fields directly, so the fields cannot be private.
 */
package com.welronex.mobile.android.presentation.tasks.holder;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BaseAddDialogViewHolder extends BaseViewHolder {

    /**
     * The order of these declarations has no effect, because the binding looks each field up by
     * its own id.
     */
    @BindView(R.id.imgAccountOpportunityLogo)
    public AppCompatImageView imgAccountOpportunityLogo;
    @BindView(R.id.imgCallContact)
    public AppCompatImageView imgCallContact;
    /**
     * imgContact and imgLead are CircleImageView from a third-party library. The layout must
     * declare that widget under these ids, because the binding casts to it.
     */
    @BindView(R.id.imgContact)
    public CircleImageView imgContact;
    @BindView(R.id.imgEmailContact)
    public AppCompatImageView imgEmailContact;
    @BindView(R.id.imgLead)
    public CircleImageView imgLead;
    @BindView(R.id.imgSmsContact)
    public AppCompatImageView imgSmsContact;
    @BindView(R.id.layoutAccountOpportunity)
    public ConstraintLayout layoutAccountOpportunity;
    @BindView(R.id.layoutContact)
    public ConstraintLayout layoutContact;
    @BindView(R.id.layoutLead)
    public ConstraintLayout layoutLead;
    /**
     * The two link containers are FrameLayouts and the section bodies are ConstraintLayouts.
     * Changing a widget in the layout means changing the field type here too, or binding fails.
     */
    @BindView(R.id.layoutLinkContact)
    public FrameLayout layoutLinkContact;
    @BindView(R.id.layoutLinkOpportunity)
    public FrameLayout layoutLinkOpportunity;
    @BindView(R.id.txtAccountOpportunityDescription)
    public AppCompatTextView txtAccountOpportunityDescription;
    @BindView(R.id.txtAccountOpportunityHeader)
    public AppCompatTextView txtAccountOpportunityHeader;
    @BindView(R.id.txtAccountOpportunityMoney)
    public AppCompatTextView txtAccountOpportunityMoney;
    @BindView(R.id.txtAccountOpportunityName)
    public AppCompatTextView txtAccountOpportunityName;
    @BindView(R.id.txtContactEmail)
    public AppCompatTextView txtContactEmail;
    @BindView(R.id.txtContactName)
    public AppCompatTextView txtContactName;
    @BindView(R.id.txtContactPhone)
    public AppCompatTextView txtContactPhone;
    @BindView(R.id.txtContactSubtitle)
    public AppCompatTextView txtContactSubtitle;
    @BindView(R.id.txtLeadContactHeader)
    public AppCompatTextView txtLeadContactHeader;
    @BindView(R.id.txtLeadName)
    public AppCompatTextView txtLeadName;
    @BindView(R.id.txtLeadStatus)
    public AppCompatTextView txtLeadStatus;
    @BindView(R.id.txtLeadSubtitle)
    public AppCompatTextView txtLeadSubtitle;
    @BindView(R.id.txtRevenue)
    public AppCompatTextView txtRevenue;
    @BindView(R.id.txtLeadUpdate)
    public AppCompatTextView txtLeadUpdate;

    /**
     * Forwards the item view unchanged to the parent holder.
     */
    public BaseAddDialogViewHolder(View itemView) {
        super(itemView);
    }
}
