/*
 * Holds the address search screen's two views, the search field and the results list, which the
 * activity reads through its viewHolder. The matching binding class fills both fields from the
 * root view given to the constructor.
 */
package com.welronex.mobile.android.presentation.address.holder;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class AddressHolder extends BaseViewHolder {

    @BindView(R.id.edtSearch)
    public AppCompatEditText edtSearch;

    @BindView(R.id.recyclerAddresses)
    public RecyclerView recyclerAddresses;

    public AddressHolder(View itemView) {
        super(itemView);
    }
}
