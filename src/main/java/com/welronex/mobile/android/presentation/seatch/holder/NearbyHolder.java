/*
 * Row holder for a nearby-place list; it binds three views with ButterKnife and writes a place's
 * company and address into the two text views.
 */
package com.welronex.mobile.android.presentation.seatch.holder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.data.model.PlaceSearchModel;

public class NearbyHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtSubTitle)
    TextView txtSubTitle;
    @BindView(R.id.imgPlace)
    ImageView imgPlace;

    public NearbyHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Copies getCompany into the title and getAddress into the subtitle; a null searchModel throws
     * NullPointerException.
     */
    public void bind(PlaceSearchModel searchModel) {
        txtTitle.setText(searchModel.getCompany());
        txtSubTitle.setText(searchModel.getAddress());
    }

}
