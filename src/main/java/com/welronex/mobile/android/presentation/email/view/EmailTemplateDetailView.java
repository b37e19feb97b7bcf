/*
 * View contract for one template's detail screen: close with a template, report a cloned template,
 * and report that sharing happened.
 */
package com.welronex.mobile.android.presentation.email.view;

import com.welronex.mobile.android.data.model.email.EmailTemplateItemModel;
import com.welronex.mobile.android.presentation.base.view.BaseView;

public interface EmailTemplateDetailView extends BaseView {

    void closeFragment(EmailTemplateItemModel emailTemplateItemModel);

    void templateIsClone(EmailTemplateItemModel emailTemplateItemModel);

    void templateIsShared();
}
