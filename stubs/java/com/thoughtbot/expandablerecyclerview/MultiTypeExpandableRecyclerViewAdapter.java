// Replacement for the expandable RecyclerView library's MultiTypeExpandableRecyclerViewAdapter, which
// the registry does not serve: the expandable adapter whose header and child rows can each have
// their own view types, chosen by getGroupViewType/getChildViewType and told apart by
// isGroup/isChild.
package com.thoughtbot.expandablerecyclerview;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

public abstract class MultiTypeExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends ExpandableRecyclerViewAdapter<GVH, CVH> {

    public MultiTypeExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        super(groups);
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = unflatten(position);
        ExpandableGroup group = getGroups().get(at[0]);
        return at[1] < 0 ? getGroupViewType(position, group) : getChildViewType(position, group, at[1]);
    }

    /** The view type of a header row; GROUP unless overridden. */
    public int getGroupViewType(int position, ExpandableGroup group) {
        return GROUP;
    }

    /** The view type of a child row; CHILD unless overridden. */
    public int getChildViewType(int position, ExpandableGroup group, int childIndex) {
        return CHILD;
    }

    public boolean isGroup(int viewType) {
        return viewType == GROUP;
    }

    public boolean isChild(int viewType) {
        return viewType == CHILD;
    }

    @Override
    protected boolean isGroupViewType(int viewType) {
        return isGroup(viewType);
    }

    @Override
    protected boolean isChildViewType(int viewType) {
        return isChild(viewType);
    }
}
