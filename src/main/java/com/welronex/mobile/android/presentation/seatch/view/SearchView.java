package com.welronex.mobile.android.presentation.seatch.view;

import com.welronex.mobile.android.data.model.Categories;
import com.welronex.mobile.android.presentation.base.view.BaseView;

import java.util.List;

/**
 * View for the global search screen.
 */
public interface SearchView extends BaseView {

    /**
     * Always receives a non-empty list; an empty result goes to showNoResult instead.
     */
    void initExpandableRecycler(List<Categories> adapter);

    void clearFocus();

    void showNoResult();
}
