/*
 * Lists place search results in a RecyclerView and reports a tapped place to a NearbyListener. The
 * list can be swapped wholesale with setPlaces or grown by one entry at the top with addPlace, and
 * both redraw every row.
 */
package com.welronex.mobile.android.presentation.seatch.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.data.model.PlaceSearchModel;
import com.welronex.mobile.android.presentation.seatch.holder.NearbyHolder;
import com.welronex.mobile.android.presentation.seatch.listener.NearbyListener;

import java.util.ArrayList;

public class NearbyAdapter extends RecyclerView.Adapter<NearbyHolder> {

    /**
     * Starts empty so getItemCount returns zero before any places are set.
     */
    private ArrayList<PlaceSearchModel> items = new ArrayList<>();
    private NearbyListener listener;

    public NearbyAdapter(NearbyListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public NearbyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NearbyHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nearby, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NearbyHolder holder, int position) {
        PlaceSearchModel model =items.get(position);
        holder.bind(model);
        // The listener receives the model captured at bind time for this position.
        holder.itemView.setOnClickListener(view -> {
            listener.chooseNearby(model);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Keeps the passed list itself rather than a copy, so later addPlace calls insert into the
     * caller's list.
     */
    public void setPlaces(ArrayList<PlaceSearchModel> places) {
        items = places;
        notifyDataSetChanged();

    }

    /**
     * Inserting at index 0 puts the newest place first and pushes every existing row down one
     * position.
     */
    public void addPlace(PlaceSearchModel model) {
        items.add(0,model);
        notifyDataSetChanged();
    }
}
