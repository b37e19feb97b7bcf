/*
 * Shows one filter choice with its name and a check mark. The mark is visible only when this
 * choice's ext id equals the ext id held by the shared SingletonContactsFilter instance. The
 * constructor binds the three views through ButterKnife before bind may be called.
 */
package com.welronex.mobile.android.presentation.contacts.holder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.data.model.opportunitites.ViewsModel;
import com.welronex.mobile.android.data.singleton.SingletonContactsFilter;

public class ContactFilterViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.item_filter_text)
    public TextView text;
    @BindView(R.id.item_filter_check)
    public ImageView check;
    @BindView(R.id.item_filter_layout)
    public RelativeLayout layout;

    public ContactFilterViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(ViewsModel viewsModel) {
        text.setText(viewsModel.getName());
        // When the shared filter has no ext id, no row is checked. Otherwise the stored id's
        // equals compares it with this row's id, so a row with a null id stays unchecked.
        if (SingletonContactsFilter.getInstance().getExtId() == null) {
            check.setVisibility(View.INVISIBLE);
        } else {
            if (SingletonContactsFilter.getInstance().getExtId().equals(viewsModel.getExtId())) {
                check.setVisibility(View.VISIBLE);
            } else {
                check.setVisibility(View.INVISIBLE);
            }
        }
    }
}
