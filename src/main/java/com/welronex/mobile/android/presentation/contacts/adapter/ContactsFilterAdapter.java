/*
 * Lists filter options as RecyclerView rows. Tapping one stores its ext id and name in the shared
 * SingletonContactsFilter and then calls the listener's onBackPressed, so the choice reaches other
 * screens through the singleton rather than as a callback argument.
 */
package com.welronex.mobile.android.presentation.contacts.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.data.model.opportunitites.ViewsModel;
import com.welronex.mobile.android.data.singleton.SingletonContactsFilter;
import com.welronex.mobile.android.presentation.contacts.adapter.listener.ContactsFilterListener;
import com.welronex.mobile.android.presentation.contacts.holder.ContactFilterViewHolder;

import java.util.List;

public class ContactsFilterAdapter extends RecyclerView.Adapter<ContactFilterViewHolder> {

    private List<ViewsModel> filters;
    private ContactsFilterListener listener;

    public ContactsFilterAdapter(List<ViewsModel> filters, ContactsFilterListener listener) {
        this.filters = filters;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ContactFilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ContactFilterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ContactFilterViewHolder holder, int position) {

        // The model is fetched once per bind and captured by the click handler, so a tap reports
        // the model that was bound to this row.
        ViewsModel model = filters.get(position);
        holder.bind(model);

        holder.layout.setOnClickListener(view -> {
            String id = model.getExtId();
            String name = model.getName();

            // The singleton is updated before onBackPressed, so code that reads it after leaving
            // this screen sees the new id and name.
            SingletonContactsFilter.getInstance().setFields(id, name);
            listener.onBackPressed();
        });
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }
}
