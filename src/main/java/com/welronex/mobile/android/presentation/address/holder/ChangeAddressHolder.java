/*
 * Holds the address form's views: its title, the five address fields and the button.
 * ChangeAddressFragment fills the fields from the presenter's data, reads them back on save and
 * sets the title text itself. All seven public fields are set by the matching binding class from
 * the view passed to the constructor.
 */
package com.welronex.mobile.android.presentation.address.holder;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class ChangeAddressHolder extends BaseViewHolder {

    @BindView(R.id.txtTitle)
    public AppCompatTextView txtTitle;

    @BindView(R.id.edtStreet)
    public AppCompatEditText edtStreet;

    @BindView(R.id.edtCity)
    public AppCompatEditText edtCity;

    @BindView(R.id.edtState)
    public AppCompatEditText edtState;

    @BindView(R.id.edtCountry)
    public AppCompatEditText edtCountry;

    @BindView(R.id.edtZipCode)
    public AppCompatEditText edtZipCode;

    /**
     * Despite its id, the fragment uses this button to save the form.
     */
    @BindView(R.id.btnCallAll)
    public AppCompatButton btnCallAll;

    public ChangeAddressHolder(View itemView) {
        super(itemView);
    }
}
