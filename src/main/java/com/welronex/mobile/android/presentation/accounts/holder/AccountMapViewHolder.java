/*
 * Exposes six views of the account map layout as public fields, each tied by @BindView to a layout
 * id. AccountMapViewHolder_ViewBinding fills them from the holder's view in its constructor and
 * sets them back to null on unbind.
 */
package com.welronex.mobile.android.presentation.accounts.holder;

import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.gms.maps.MapView;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

/**
 * AccountMapViewHolder.java
 * View Holder for account map.
 */
public class AccountMapViewHolder extends BaseViewHolder {

    @BindView(R.id.account_map_search_view)
    public SearchView searchView;
    @BindView(R.id.account_map_view)
    public MapView map;
    @BindView(R.id.account_map_address)
    public EditText address;
    @BindView(R.id.account_map_location)
    public RelativeLayout location;
    @BindView(R.id.account_map_gameplan)
    public RelativeLayout gameplan;
    /**
     * Unlike the other ids here, this one has a toolbar prefix, yet binding still requires it to
     * be found under the same source view, or binding fails.
     */
    @BindView(R.id.toolbar_account_map_views_button)
    public TextView viewButton;

    public AccountMapViewHolder(View v) {
        super(v);
    }
}
