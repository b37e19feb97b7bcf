/*
 * Exposes ten EditText fields of the add account form as public fields, each tied by @BindView to
 * an add_account id. AddAccountViewHolder_ViewBinding assigns them from the holder's view in its
 * constructor and nulls them on unbind.
 */
package com.welronex.mobile.android.presentation.accounts.holder;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

/**
 * AddAccountViewHolder.java
 * <p>
 * View Holder for add account view
 */
public class AddAccountViewHolder extends BaseViewHolder {

    @BindView(R.id.add_account_name)
    public EditText accountName;
    @BindView(R.id.add_account_phone)
    public EditText accountPhone;
    @BindView(R.id.add_account_city)
    public EditText accountCity;
    @BindView(R.id.add_account_country)
    public EditText accountCountry;
    @BindView(R.id.add_account_fax)
    public EditText accountFax;
    @BindView(R.id.add_account_revenue)
    public EditText accountRevenue;
    @BindView(R.id.add_account_street)
    public EditText accountStreet;
    @BindView(R.id.add_account_website)
    public EditText accountWebsite;
    @BindView(R.id.add_account_zipcode)
    public EditText accountZipcode;
    /**
     * The field list and its order must match AddAccountViewHolder_ViewBinding, which assigns and
     * clears each field by name.
     */
    @BindView(R.id.add_account_state)
    public EditText accountState;

    public AddAccountViewHolder(View v) {
        super(v);
    }
}
