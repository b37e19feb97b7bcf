/*
 * View for the template picker dialog. EmailTemplatesDialogPresenter calls setItems with the
 * fetched templates, closeDialog on close, and sendEmailDialog with the chosen template and the
 * stored caller item.
 */
package com.welronex.mobile.android.presentation.email.view;

import com.welronex.mobile.android.data.model.email.EmailTemplateItemModel;
import com.welronex.mobile.android.presentation.base.view.BaseDialogView;
import com.welronex.mobile.android.presentation.caller.model.CallerItem;

import java.util.ArrayList;

public interface EmailTemplatesDialogView extends BaseDialogView {

    void setItems(ArrayList<EmailTemplateItemModel> data);

    void closeDialog();

    void sendEmailDialog(EmailTemplateItemModel item, CallerItem callerItem);

}
