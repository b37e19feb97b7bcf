/*
 * Holds the four text views of one business row, each looked up in the row's layout by its
 * ButterKnife @BindView id, so list code can show name, phone, address and website.
 */
package com.welronex.mobile.android.presentation.home.holder;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class ExploreBusinessHolder extends BaseViewHolder {

    @BindView(R.id.explore_business_company_name)
    public AppCompatTextView companyName;
    @BindView(R.id.explore_business_company_phone)
    public AppCompatTextView companyPhone;
    @BindView(R.id.explore_business_company_address)
    public AppCompatTextView companyAddress;
    @BindView(R.id.txtWebsite)
    public AppCompatTextView txtWebsite;

    /**
     * Only hands the row view to BaseViewHolder; the four fields stay null until a binding assigns
     * them.
     */
    public ExploreBusinessHolder(View itemView) {
        super(itemView);
    }
}
