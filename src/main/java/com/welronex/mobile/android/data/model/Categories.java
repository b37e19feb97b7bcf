package com.welronex.mobile.android.data.model;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

/**
 * One group of search results: a title, its items, the number of items shown next to the title and
 * the child view type that the search adapter uses for every item of the group.
 */
public class Categories extends ExpandableGroup {

    private int numberOfItems;
    private int viewType;

    public Categories(String title, List items, int numberOfItems, int viewType) {
        super(title, items);
        this.numberOfItems = numberOfItems;
        this.viewType = viewType;
    }

    public int getNumberOfItems() {
        return numberOfItems;
    }

    public int getViewType() {
        return viewType;
    }
}
