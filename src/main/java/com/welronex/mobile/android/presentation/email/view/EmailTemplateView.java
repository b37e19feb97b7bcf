/*
 * View contract for the template list, extending LogView: set or add items, replace one, remove
 * one by its long ID, set a name, close, and show a dialog.
 */
package com.welronex.mobile.android.presentation.email.view;

import com.welronex.mobile.android.data.model.email.EmailTemplateItemModel;
import com.welronex.mobile.android.presentation.log.view.LogView;

import java.util.ArrayList;

public interface EmailTemplateView extends LogView {

    void setItems(ArrayList<EmailTemplateItemModel> data);

    void addItem(EmailTemplateItemModel item);

    void setName(String templateName);

    void replaceEmail(EmailTemplateItemModel emailTemplateItemModel);

    void removeItemFromList(long itemID);

    void closeFragment();

    void showDialog();
}
