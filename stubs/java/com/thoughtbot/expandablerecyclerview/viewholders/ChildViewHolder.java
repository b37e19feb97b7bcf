// Replacement for the expandable RecyclerView library's ChildViewHolder, which the registry does not
// serve: the holder of one child row of an expanded group.
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ChildViewHolder extends RecyclerView.ViewHolder {

    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
