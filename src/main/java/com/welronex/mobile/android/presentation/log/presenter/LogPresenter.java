/*
 * Abstract base presenter for log screens: addReminder hands a log entry's task to the view's
 * openAddReminder, and a protected CallLog field is declared for subclasses.
 */
package com.welronex.mobile.android.presentation.log.presenter;

import com.welronex.mobile.android.common.util.CallLog;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.log.model.LogModel;
import com.welronex.mobile.android.presentation.log.view.LogView;

public abstract class LogPresenter<V extends LogView> extends BasePresenter<V> {

    protected CallLog callLog;

    public LogPresenter(V view) {
        super(view);
    }

    public void addReminder(LogModel model){
        getView().openAddReminder(model.getTaskModel());
    }
}
