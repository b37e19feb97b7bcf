/*
 * Holds the list screen's container, title text and toolbar, which the @BindView annotations fill
 * from the layout root given to the constructor; ListActivity reads the toolbar and title fields.
 */
package com.welronex.mobile.android.presentation.list.holder;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class ListActivityViewHolder extends BaseViewHolder {
    @BindView(R.id.activity_list_container)
    public FrameLayout activityListContainer;
    @BindView(R.id.toolbar_activity_list_title)
    public TextView toolbarActivityListTitle;
    @BindView(R.id.activity_list_toolbar)
    public Toolbar toolbar;

    public ListActivityViewHolder(View root){
        super(root);
    }
}
