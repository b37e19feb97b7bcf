package com.welronex.mobile.android.presentation.contacts.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welronex.mobile.android.R;

/**
 * A {@link RecyclerView.ViewHolder} that wraps an {@code View} used to display
 * the companies associated to a contact
 */

public class ContactDetailsCompaniesViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.company_logo)
    public ImageView companyLogo;
    @BindView(R.id.company_name)
    public TextView companyName;
    @BindView(R.id.company_layout)
    public RelativeLayout companyLayout;


    public ContactDetailsCompaniesViewHolder(View itemView) {
        super(itemView);
        // Runs after super so itemView is set. Fills all three fields, and throws if an id is
        // missing or its view has another type.
        ButterKnife.bind(this, itemView);
    }
}
