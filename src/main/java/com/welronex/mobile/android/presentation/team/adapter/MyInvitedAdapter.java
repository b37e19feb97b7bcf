/*
 * Lists UsersCons entries in a RecyclerView using the item_my_team layout. Entries are appended
 * one at a time through addItem, and MyInvitedHolder binds each row with the shared click
 * listener.
 */
package com.welronex.mobile.android.presentation.team.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.data.model.team.UsersCons;
import com.welronex.mobile.android.presentation.team.adapter.holder.MyInvitedHolder;

import java.util.ArrayList;

public class MyInvitedAdapter extends RecyclerView.Adapter<MyInvitedHolder> {
    private ArrayList<UsersCons> users = new ArrayList<>();
    private MyInvitedClickListener listener;

    public MyInvitedAdapter(MyInvitedClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyInvitedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyInvitedHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_team, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyInvitedHolder holder, int position) {
        holder.bind(users.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    /**
     * Adds at the end and signals an insert at the new last index; going from 3 entries to 4
     * notifies position 3.
     */
    public void addItem(UsersCons usersCons) {
        users.add(usersCons);
        notifyItemInserted(users.size() - 1);
    }
}
