/*
 * A ListView-style adapter for the names of saved opportunity views. Each row shows a view's name.
 * A check image appears only when that name equals the name of the currently selected view held by
 * the OpportunityViewsInstance singleton. The isMap flag chooses which selection is compared: the
 * map's or the list's.
 */
package com.welronex.mobile.android.presentation.opportunities.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityViewsInstance;
import com.welronex.mobile.android.data.model.opportunitites.ViewsModel;

import java.util.ArrayList;

public class OpportunitiesViewsArrayAdapter extends ArrayAdapter<ViewsModel> {

    private boolean isMap;

    public OpportunitiesViewsArrayAdapter(@NonNull Context context, ArrayList<ViewsModel> list, boolean isMap) {
        // A layout resource of 0 is passed because getView inflates item_opportunities_views_list
        // itself.
        super(context, 0, list);
        this.isMap = isMap;
    }

    @Override
    @NonNull
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Reuses the recycled row when one is supplied and inflates a new row only when there is
        // none.
        View listItem = convertView;
        if (listItem == null)
            listItem = LayoutInflater.from(getContext()).inflate(R.layout.item_opportunities_views_list, parent, false);

        TextView textView = listItem.findViewById(R.id.opportunities_views_list_item_text);
        ImageView imageView = listItem.findViewById(R.id.opportunitiesViewsListItemCheckbox);

        textView.setText(getItem(position).getName());
        // The check is hidden first because reused rows may still show it from an earlier item.
        imageView.setVisibility(View.GONE);

        // Without a current selection the check stays hidden. Names are compared with equals, so
        // views with the same name are all checked.
        if (isMap) {
            if (OpportunityViewsInstance.getInstance().getOpportunitiesMapViewsModel() != null
                    && getItem(position).getName().equals(OpportunityViewsInstance.getInstance().getOpportunitiesMapViewsModel().getName()))
                imageView.setVisibility(View.VISIBLE);

        } else {
            if (OpportunityViewsInstance.getInstance().getOpportunitiesViewsModel() != null
                    && getItem(position).getName().equals(OpportunityViewsInstance.getInstance().getOpportunitiesViewsModel().getName()))
                imageView.setVisibility(View.VISIBLE);
        }

        return listItem;
    }


}
