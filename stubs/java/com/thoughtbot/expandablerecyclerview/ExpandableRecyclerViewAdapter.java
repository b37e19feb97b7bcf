// Replacement for the expandable RecyclerView library's ExpandableRecyclerViewAdapter, which the
// registry does not serve: a RecyclerView adapter over groups that lists each group's header row
// followed, while the group is expanded, by its children's rows; a tap on a header (or
// toggleGroup) shows or hides that group's children. Positions are flat positions in that list.
package com.thoughtbot.expandablerecyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements GroupViewHolder.OnGroupClickListener {

    /** The view types of a child row and of a header row. */
    public static final int CHILD = 1;
    public static final int GROUP = 2;

    private final List<? extends ExpandableGroup> groups;
    private final boolean[] expanded;

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        this.expanded = new boolean[groups.size()];
    }

    public List<? extends ExpandableGroup> getGroups() {
        return groups;
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    /**
     * The group and child index at a flat position: {group, -1} for a header row, {group, child}
     * for a child row.
     */
    protected int[] unflatten(int flatPosition) {
        int pos = 0;
        for (int g = 0; g < groups.size(); g++) {
            if (pos == flatPosition) return new int[]{g, -1};
            pos++;
            if (expanded[g]) {
                int count = groups.get(g).getItemCount();
                if (flatPosition < pos + count) return new int[]{g, flatPosition - pos};
                pos += count;
            }
        }
        throw new IndexOutOfBoundsException("No row at " + flatPosition);
    }

    private int flatPositionOfGroup(int groupIndex) {
        int pos = 0;
        for (int g = 0; g < groupIndex; g++) {
            pos++;
            if (expanded[g]) pos += groups.get(g).getItemCount();
        }
        return pos;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int g = 0; g < groups.size(); g++) {
            count++;
            if (expanded[g]) count += groups.get(g).getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return unflatten(position)[1] < 0 ? GROUP : CHILD;
    }

    /** Whether a view type is a header's; the multi-type adapter lets subclasses decide. */
    protected boolean isGroupViewType(int viewType) {
        return viewType == GROUP;
    }

    /** Whether a view type is a child row's; the multi-type adapter lets subclasses decide. */
    protected boolean isChildViewType(int viewType) {
        return viewType == CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (isGroupViewType(viewType)) {
            GVH holder = onCreateGroupViewHolder(parent, viewType);
            holder.setOnGroupClickListener(this);
            return holder;
        }
        if (isChildViewType(viewType)) return onCreateChildViewHolder(parent, viewType);
        throw new IllegalArgumentException("Neither a group nor a child view type: " + viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = unflatten(position);
        ExpandableGroup group = groups.get(at[0]);
        if (at[1] < 0) {
            GVH groupHolder = (GVH) holder;
            onBindGroupViewHolder(groupHolder, position, group);
            if (expanded[at[0]]) groupHolder.expand();
            else groupHolder.collapse();
        } else {
            onBindChildViewHolder((CVH) holder, position, group, at[1]);
        }
    }

    /** Whether the group whose header is at flatPosition shows its children. */
    public boolean isGroupExpanded(int flatPosition) {
        return expanded[unflatten(flatPosition)[0]];
    }

    /** Shows or hides the children of the group whose row is at flatPosition; returns the new state. */
    public boolean toggleGroup(int flatPosition) {
        int groupIndex = unflatten(flatPosition)[0];
        int headerPosition = flatPositionOfGroup(groupIndex);
        int count = groups.get(groupIndex).getItemCount();
        expanded[groupIndex] = !expanded[groupIndex];
        notifyItemChanged(headerPosition);
        if (count > 0) {
            if (expanded[groupIndex]) notifyItemRangeInserted(headerPosition + 1, count);
            else notifyItemRangeRemoved(headerPosition + 1, count);
        }
        return expanded[groupIndex];
    }

    @Override
    public void onGroupClick(int flatPosition) {
        toggleGroup(flatPosition);
    }
}
