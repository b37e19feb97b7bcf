/*
 * Shows a list of ViewsModel filters, one per row. Tapping a row stores a fresh ViewsModel built
 * from its ext id and name in the shared AccountsViewInstance singleton, as the list view or the
 * map view depending on isList, then calls the listener's onBackPressed. The filters list is kept
 * by reference, so later changes to it show up only after a notify call.
 */
package com.welronex.mobile.android.presentation.accounts.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.data.model.opportunitites.ViewsModel;
import com.welronex.mobile.android.data.singleton.AccountsViewInstance;
import com.welronex.mobile.android.presentation.accounts.adapter.holder.AccountsFiltersViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * adapter for Accounts records views
 */
public class AccountFiltersAdapter extends RecyclerView.Adapter<AccountsFiltersViewHolder> {

    private List<ViewsModel> filters;
    private AccountFilterListener listener;
    /**
     * Chooses which slot of AccountsViewInstance a tap writes: true for the list view, false for
     * the map view.
     */
    private boolean isList;

    public AccountFiltersAdapter(List<ViewsModel> filters, boolean isList, AccountFilterListener listener) {
        this.isList = isList;
        this.listener = listener;
        this.filters = filters;
    }

    @NotNull
    @Override
    public AccountsFiltersViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return new AccountsFiltersViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NotNull AccountsFiltersViewHolder holder, int position) {
        final ViewsModel current = filters.get(position);
        holder.bind(current);
        // The lambda captures current, so it writes the item that was bound; rebinding the holder
        // replaces this listener.
        holder.layout.setOnClickListener(v -> {
            String extId = current.getExtId();
            String name = current.getName();

            if (isList) {
                AccountsViewInstance.getInstance().setAccountsListInstance(new ViewsModel(extId, name));
            } else {
                AccountsViewInstance.getInstance().setAccountsMapInstance(new ViewsModel(extId, name));
            }

            listener.onBackPressed();
        });
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

}
