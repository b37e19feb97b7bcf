/*
 * Shows one opportunity in a list row by writing its name, stage and amount. It can also route row
 * clicks to a caller-supplied listener, which receives the model that was bound.
 */
package com.welronex.mobile.android.presentation.email.adapter.holder;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.CurrencyUtils;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;

public class EmailRelatedOppViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.txtOpportunityTitle)
    public TextView txtOpportunityTitle;

    @BindView(R.id.txtOpportunitySubtitle)
    public TextView txtOpportunitySubtitle;

    @BindView(R.id.txtPrice)
    public TextView txtPrice;

    public EmailRelatedOppViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(OpportunityModel opp, @Nullable OnOpportunityClickListener listener) {
        txtOpportunityTitle.setText(opp.getName());
        txtOpportunitySubtitle.setText(opp.getStageName());
        // A null amount clears txtPrice.
        if (opp.getAmount() != null) {
            // longValue drops any fractional part before formatting, so an amount of 1999.99 would
            // be passed on as 1999.
            txtPrice.setText(CurrencyUtils.currencyToString(opp.getAmount().longValue()));
        } else {
            txtPrice.setText(null);
        }

        // With a null listener, the click handler already on itemView is left as it is, so a
        // recycled row keeps whatever listener an earlier bind set. The lambda captures opp, so a
        // click reports the model bound in that call.
        if (listener != null) {
            itemView.setOnClickListener(v -> listener.onClick(opp));
        }
    }

    public interface OnOpportunityClickListener {
        void onClick(OpportunityModel model);
    }
}
