/*
 * View contract for an email list: it takes lists of EmailDetailModel, a signal that there are no
 * emails, and related opportunities as ID and name pairs.
 */
package com.welronex.mobile.android.presentation.email.view;

import com.welronex.mobile.android.data.model.email.EmailDetailModel;
import com.welronex.mobile.android.presentation.base.view.BaseView;

import java.util.List;

public interface EmailListView extends BaseView {

    void initAdapter(List<EmailDetailModel> data);
    void addInfo(List<EmailDetailModel> data);
    void noEmails();
    void addRelatedOpps(Long id, String name);
}
