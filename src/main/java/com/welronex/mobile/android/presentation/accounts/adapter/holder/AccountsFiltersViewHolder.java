/*
 * Shows one view filter as a list row with its name, and shows the check mark only when the
 * filter's ext id equals that of the accounts list held by the AccountsViewInstance singleton. The
 * constructor binds the three view fields, so bind works only on a constructed holder.
 */
package com.welronex.mobile.android.presentation.accounts.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.data.model.opportunitites.ViewsModel;
import com.welronex.mobile.android.data.singleton.AccountsViewInstance;

public class AccountsFiltersViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.item_filter_text)
    public TextView text;

    @BindView(R.id.item_filter_check)
    public ImageView check;

    @BindView(R.id.item_filter_layout)
    public RelativeLayout layout;


    public AccountsFiltersViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(ViewsModel model) {
        text.setText(model.getName());
        // When no list is stored, every row hides its check mark.
        if (AccountsViewInstance.getInstance().getAccountsListInstance() != null && AccountsViewInstance.getInstance().getAccountsListInstance().getExtId().equals(model.getExtId())) {
            check.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the text stays aligned across
            // rows.
            check.setVisibility(View.INVISIBLE);
        }
    }

}
