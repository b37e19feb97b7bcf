/*
 * Declares the widgets of an opportunity edit screen as holder fields, each tied to a layout id by
 * a ButterKnife BindView annotation so a binder can fill it from the view tree. The constructor
 * passes the root view to BaseViewHolder.
 */
package com.welronex.mobile.android.presentation.opportunities.holder;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class OpportunitiesEditViewHolder extends BaseViewHolder {

    @BindView(R.id.toolbar_opportunity_edit_arrow)
    public ImageView toolbarOpportunityEditArrow;

    @BindView(R.id.toolbar_opportunity_edit_save)
    public TextView toolbarOpportunityEditSave;

    /**
     * Fields annotated with BindView must not be private or static, because the binding class
     * writes them directly. Declaring them public meets that rule.
     */
    public @BindView(R.id.opportunity_edit_amount)
    EditText opportunityEditAmount;

    public @BindView(R.id.opportunity_edit_close_date)
    TextView opportunityEditCloseDate;

    public @BindView(R.id.opportunity_edit_stage)
    TextView opportunityEditStage;

    public @BindView(R.id.opportunity_edit_lost)
    AutoCompleteTextView opportunityEditLost;

    public @BindView(R.id.opportunity_edit_lost_container)
    RelativeLayout opportunityEditLostContainer;

    public @BindView(R.id.opportunity_edit_next_steps)
    EditText opportunityEditNextSteps;

    public @BindView(R.id.opportunity_edit_name)
    EditText opportunityEditName;

    @BindView(R.id.opportunity_edit_container)
    public LinearLayout opportunityEditContainer;

    /**
     * This constructor itself performs no binding; it only hands itemView to the superclass.
     */
    public OpportunitiesEditViewHolder(View itemView) {
        super(itemView);

    }
}
