/*
 * Holds the Types value for the list that ListActivity shows; the presenter only stores it.
 */
package com.welronex.mobile.android.presentation.list.presenter;

import com.welronex.mobile.android.common.util.Types;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.list.view.ListActivityView;

/**
 * Keeps the kind of list that ListActivity shows.
 */
public class ListActivityPresenter extends BasePresenter<ListActivityView> {

    /**
     * There is no default, so getType returns null until setType is called.
     */
    private Types type;

    public ListActivityPresenter(ListActivityView view) {
        super(view);
    }

    public Types getType() {
        return type;
    }

    public void setType(Types type) {
        this.type = type;
    }
}
