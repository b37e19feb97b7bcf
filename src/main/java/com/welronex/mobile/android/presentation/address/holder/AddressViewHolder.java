/*
 * Implements one row of the address results list, showing a single address text. The constructor
 * binds txtAddress through Butter Knife, and the adapter calls bind on each row it shows.
 */
package com.welronex.mobile.android.presentation.address.holder;

import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.data.model.AddressModel;

public class AddressViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.txtAddress)
    AppCompatTextView txtAddress;

    public AddressViewHolder(@NonNull View itemView) {
        super(itemView);
        // Binding inside the constructor makes txtAddress ready before the adapter first calls
        // bind.
        ButterKnife.bind(this, itemView);
    }

    public void bind(AddressModel item) {
        // Only the address text is set here; the click handling is attached by the adapter.
        txtAddress.setText(item.getAddress());
    }
}
