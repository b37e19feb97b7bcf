/*
 * Opens the list screen for a given type through the fragment, so the fragment rather than the
 * activity gets the result under REQUEST_LIST_ACTIVITY; the type travels as the TASK_TYPE extra.
 */
package com.welronex.mobile.android.common.util;

import android.content.Intent;

import com.welronex.mobile.android.presentation.base.activity.BaseActivity;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;
import com.welronex.mobile.android.presentation.list.activity.ListActivity;

public class IntentUtils {

    public static void startListActivity(BaseActivity activity, Types types, BaseFragment fragment) {
        Intent intent = new Intent(activity, ListActivity.class);
        intent.putExtra(Const.TASK_TYPE, types);
        fragment.startActivityForResult(intent, Const.REQUEST_LIST_ACTIVITY);
    }
}
