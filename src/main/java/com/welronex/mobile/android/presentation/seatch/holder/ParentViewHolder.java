/*
 * Group header holder for the expandable search list, showing a section title and a number in two
 * bound text views.
 */
package com.welronex.mobile.android.presentation.seatch.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;
import com.welronex.mobile.android.R;

public class ParentViewHolder extends GroupViewHolder {

    @BindView(R.id.item_search_parent_layout) public LinearLayout parentLayout;
    @BindView(R.id.item_search_parent_title)  public TextView parentTitle;
    @BindView(R.id.item_search_parent_number) public TextView parentNumber;

    public ParentViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    public void setData(String text, int number) {
        this.parentTitle.setText(text);
        // The int is turned into text first, because TextView.setText(int) would treat it as a
        // string resource id; for example, 5 shows as "5".
        this.parentNumber.setText(String.valueOf(number));
    }
}
