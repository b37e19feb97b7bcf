/*
 * View contract for adding an email template, with save and close actions.
 */
package com.welronex.mobile.android.presentation.email.view;

import com.welronex.mobile.android.presentation.base.view.BaseView;

public interface EmailTemplateAddNewView extends BaseView {
    void save();
    void closeFragment();
}
