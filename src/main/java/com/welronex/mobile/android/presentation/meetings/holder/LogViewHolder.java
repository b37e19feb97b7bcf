/*
 * Keeps references to the views of one screen: a toolbar, subject, type and content inputs, a
 * price line, and account, opportunity, contact and lead sections, each with its own link
 * container. The constructor passes the root view to BaseViewHolder and then has ButterKnife fill
 * every @BindView field by id through LogViewHolder_ViewBinding in this package. The fields are
 * public, so code that holds the instance reads and changes the views directly, and each stays
 * null until binding has run.
 */
package com.welronex.mobile.android.presentation.meetings.holder;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

public class LogViewHolder extends BaseViewHolder {
    @BindView(R.id.toolbarHomeFragment)
    public Toolbar toolbarHomeFragment;

    /**
     * Subject and type complete the whole entry as one value; content uses
     * MultiAutoCompleteTextView, which completes each token of a multi-part entry instead.
     */
    @BindView(R.id.actvSubject)
    public AutoCompleteTextView actvSubject;
    @BindView(R.id.actvType)
    public AutoCompleteTextView actvType;
    @BindView(R.id.matvContent)
    public MultiAutoCompleteTextView matvContent;

    @BindView(R.id.txtAccOppTitle)
    public TextView txtAccOppTitle;
    @BindView(R.id.txtOppSubtitle)
    public TextView txtOppSubtitle;
    @BindView(R.id.txtAccSubtitle)
    public TextView txtAccSubtitle;
    @BindView(R.id.txtAccOpp)
    public TextView txtAccOpp;
    @BindView(R.id.txtPrice)
    public TextView txtPrice;

    /**
     * The field name and the view id differ: this field holds the view whose id is imgContact, and
     * LogViewHolder_ViewBinding looks it up under that id.
     */
    @BindView(R.id.imgContact)
    public ImageView imgAccount;
    @BindView(R.id.txtContactName)
    public TextView txtContactName;
    @BindView(R.id.txtContactTitle)
    public TextView txtContactTitle;
    @BindView(R.id.txtContactEmail)
    public TextView txtContactEmail;
    @BindView(R.id.txtContactPhone)
    public TextView txtContactPhone;

    @BindView(R.id.layoutContact)
    public ConstraintLayout layoutContact;
    @BindView(R.id.layoutLead)
    public ConstraintLayout layoutLead;

    /**
     * CircleImageView draws its image clipped to a circle.
     */
    @BindView(R.id.civLead)
    public CircleImageView civLead;

    @BindView(R.id.layoutContactLinks)
    public FrameLayout layoutContactLinks;
    @BindView(R.id.imgPhone)
    public ImageView imgPhone;
    @BindView(R.id.txtLeadName)
    public TextView txtLeadName;
    @BindView(R.id.txtLeadStatus)
    public TextView txtLeadStatus;
    @BindView(R.id.txtLeadCompany)
    public TextView txtLeadCompany;
    @BindView(R.id.txtLeadDate)
    public TextView txtLeadDate;
    @BindView(R.id.imgSms)
    public ImageView imgSms;
    @BindView(R.id.imgEmail)
    public ImageView imgEmail;
    @BindView(R.id.layoutAccount)
    public LinearLayout layoutAccount;
    @BindView(R.id.layoutAccountLinks)
    public FrameLayout layoutAccountLinks;

    @BindView(R.id.layoutLeadLinks)
    public FrameLayout layoutLeadLinks;
    @BindView(R.id.layoutOpportunityLinks)
    public FrameLayout layoutOpportunityLinks;

    /**
     * Binding runs after super(view), so every field is set before the constructor returns; if the
     * layout lacks one of these ids, or a view has another type, ButterKnife throws
     * IllegalStateException and no holder is built.
     */
    public LogViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
