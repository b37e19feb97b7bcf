// Replacement for the expandable RecyclerView library's GroupViewHolder, which the registry does not
// serve: the holder of a group's header row; a tap on the row asks the adapter to show or hide the
// group's children, and expand()/collapse() are called when that happens.
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /** Told of a tap on a header row, with the row's flat position. */
    public interface OnGroupClickListener {
        void onGroupClick(int flatPosition);
    }

    private OnGroupClickListener listener;

    public GroupViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int position = getAdapterPosition();
        if (listener != null && position != RecyclerView.NO_POSITION) listener.onGroupClick(position);
    }

    /** Called when this group's children are shown. */
    public void expand() {
    }

    /** Called when this group's children are hidden. */
    public void collapse() {
    }
}
