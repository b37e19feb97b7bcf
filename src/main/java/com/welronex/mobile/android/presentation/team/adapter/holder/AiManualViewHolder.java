/*
 * Holds the three text views of an item_ai_manual row, looked up by ButterKnife, and on each bind
 * fills them from a ForecastingModel and sets a click handler.
 */
package com.welronex.mobile.android.presentation.team.adapter.holder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.data.model.common.ForecastingModel;
import com.welronex.mobile.android.presentation.team.adapter.AiManualClickListener;

public class AiManualViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.txtSubtitle)
    TextView txtSubtitle;

    @BindView(R.id.txtCount)
    TextView txtCount;

    public AiManualViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(ForecastingModel model, AiManualClickListener listener) {
        txtTitle.setText(model.getName());
        // The subtitle is cleared when there is no title, so a recycled view never keeps the
        // previous row's text.
        if (model.getTitle() != null) {
            txtSubtitle.setText(model.getTitle().toString());
        } else {
            txtSubtitle.setText(null);
        }
        txtCount.setText(String.valueOf(model.getAi().getCount()));
        itemView.setOnClickListener(view -> {
            // Only the first link's rel is checked. The listener fires only when it equals
            // Const.LIST; otherwise the tap does nothing.
            if (model.getLinks().get(0).getRel().equals(Const.LIST)) {
                listener.openOpportunities(model);
            }
        });
    }
}
