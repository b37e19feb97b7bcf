/*
 * Supplies ContactEmail rows for an auto-complete text field from a private list that setData
 * replaces wholesale, rather than from ArrayAdapter's own storage. getCount, getItem, getView and
 * getEmail all index that same list, so a position the widget hands out maps straight to an entry
 * from the last setData call. The filter never narrows the list. It only chooses between a change
 * notification and an invalidation, depending on whether any results came back.
 */
package com.welronex.mobile.android.presentation.email.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.data.model.ContactEmail;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteEmailAdapter extends ArrayAdapter<ContactEmail> implements Filterable {

    /**
     * The adapter owns this list, and the superclass's own storage stays empty. That is why
     * getCount and getItem are overridden to read from here.
     */
    private List<ContactEmail> listEmail = new ArrayList<>();
    private int viewResourceId;

    public AutoCompleteEmailAdapter(@NonNull Context context, int viewResourceId) {
        super(context, viewResourceId);
        this.viewResourceId = viewResourceId;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Inflation happens only when no recycled view is supplied. If the inflater service is
        // missing, convertView stays null, the binding below is skipped and null is returned.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (layoutInflater != null)
                convertView = layoutInflater.inflate(viewResourceId, null);
        }

        // position must lie in 0..getCount()-1, since List.get throws for anything outside that
        // range.
        ContactEmail item = listEmail.get(position);

        if (item != null && convertView != null) {

            TextView txtName = convertView.findViewById(R.id.txtName);
            TextView txtEmail = convertView.findViewById(R.id.txtEmail);

            if (txtName != null && txtEmail != null) {
                txtName.setText(item.getName());
                txtEmail.setText(item.getEmail());
            }
        }

        return convertView;
    }

    @Override
    public int getCount() {
        return listEmail.size();
    }

    @Nullable
    @Override
    public ContactEmail getItem(int position) {
        return listEmail.get(position);
    }


    @NonNull
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults filterResults = new FilterResults();

                // No actual filtering: every non-null constraint yields the full list
                if (constraint != null) {
                    filterResults.values = listEmail;
                    filterResults.count = listEmail.size();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // A null constraint leaves count at 0, as does an empty list, and either case
                // takes the invalidation branch. Any non-empty list notifies a plain data change.
                if (results != null && results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    /**
     * Copies the elements into the owned list, so later changes to the caller's list don't reach
     * the adapter. A null argument throws from addAll.
     */
    public void setData(List<ContactEmail> list) {
        listEmail.clear();
        listEmail.addAll(list);
        notifyDataSetChanged();
    }

    public String getEmail(int position) {
        return listEmail.get(position).getEmail();
    }
}
