/*
 * Holds the text, check image and layout views of one filter row; the constructor binds them.
 * There is no bind method, so callers set the text and check state directly through the public
 * fields.
 */
package com.welronex.mobile.android.presentation.lead.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welronex.mobile.android.R;

public class FilterViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.item_filter_text)
    public TextView text;
    @BindView(R.id.item_filter_check)
    public ImageView check;
    @BindView(R.id.item_filter_layout)
    public RelativeLayout layout;


    public FilterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
