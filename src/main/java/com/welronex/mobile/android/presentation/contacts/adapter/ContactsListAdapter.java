/*
 * Holds contact details that start empty, grow through addItems and reset through clear. Every row
 * is bound with the same bulk flag, action flag and ContactClickListener, all fixed at
 * construction.
 */
package com.welronex.mobile.android.presentation.contacts.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.presentation.contacts.holder.ContactsListRecyclerViewHolder;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class ContactsListAdapter extends RecyclerView.Adapter<ContactsListRecyclerViewHolder> {

    /**
     * Starts as an empty list, so getItemCount returns 0 until addItems is called.
     */
    private ArrayList<ContactsDetailsModel> list = new ArrayList<>();
    private boolean isBulk;
    private ContactClickListener contactClickListener;
    private boolean isShowActions;

    public ContactsListAdapter(boolean isBulk, boolean isShowActions, ContactClickListener contactClickListener) {
        this.isBulk = isBulk;
        this.contactClickListener = contactClickListener;
        this.isShowActions = isShowActions;
    }

    @NotNull
    @Override
    public ContactsListRecyclerViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return new ContactsListRecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contacts_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ContactsListRecyclerViewHolder holder, int position) {
        holder.bind(list.get(position), isBulk, contactClickListener, isShowActions);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Appends after the existing items without removing duplicates, then refreshes every row;
     * adding two pages of 20 gives 40 items.
     */
    public void addItems(ArrayList<ContactsDetailsModel> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        // Swaps in a new empty list rather than emptying the old one, then refreshes so the count
        // drops to 0.
        list = new ArrayList<>();
        notifyDataSetChanged();
    }
}
