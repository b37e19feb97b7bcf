/*
 * Feeds search results into a RecyclerView, inflating one item_address row per AddressModel. Each
 * bound row reports a tap to the listener with that row's place id. setItems replaces the whole
 * list and redraws every row.
 */
package com.welronex.mobile.android.presentation.address.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.data.model.AddressModel;
import com.welronex.mobile.android.presentation.address.holder.AddressViewHolder;
import com.welronex.mobile.android.presentation.address.listener.AddressListener;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressViewHolder> {

    /**
     * The adapter owns this list; setItems copies into it rather than keeping the caller's list.
     */
    private List<AddressModel> addressModels = new ArrayList<>();
    private AddressListener listener;

    public AddressAdapter(AddressListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddressViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AddressViewHolder holder, int position) {
        AddressModel address = addressModels.get(position);

        // The listener is set again on every bind, so a recycled row always reports the place id
        // of the address it currently shows.
        holder.itemView.setOnClickListener(v -> listener.clickAddress(address.getPlaceId()));

        holder.bind(address);
    }

    @Override
    public int getItemCount() {
        return addressModels.size();
    }

    /**
     * Clearing first and then adding all gives a full replacement, and an empty list empties the
     * screen. Passing null throws a NullPointerException from addAll after the old items are
     * already cleared.
     */
    public void setItems(List<AddressModel> addressModels) {
        this.addressModels.clear();
        this.addressModels.addAll(addressModels);

        notifyDataSetChanged();
    }
}
