/*
 * Holds the views of one contact row in the expandable search list: a circular icon, a name, a
 * company name, a company image and the container. ButterKnife.bind in the constructor assigns all
 * five public fields from the row view so the adapter can fill them.
 */
package com.welronex.mobile.android.presentation.seatch.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.welronex.mobile.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ExpContactViewHolder extends ChildViewHolder {

    @BindView(R.id.item_accounts_list_icon)
    public CircleImageView itemAccountlistIcon;

    @BindView(R.id.item_accounts_list_name)
    public TextView itemAccountsListName;

    @BindView(R.id.item_accounts_list_company_name)
    public TextView itemAccountsListCompanyName;

    @BindView(R.id.item_accounts_list_company)
    public ImageView itemAccountsListCompanyImage;

    @BindView(R.id.item_accounts_list_container)
    public RelativeLayout itemAccountsListContainer;


    /**
     * The view passed in must contain all five ids, since each binding is required.
     */
    public ExpContactViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }
}
