package com.welronex.mobile.android.presentation.address.view;

import com.welronex.mobile.android.data.model.email.EmailProfileSubscr;
import com.welronex.mobile.android.presentation.base.view.BaseView;

/**
 * Change-address form: filled from the e-mail profile, told when saving starts and when to close.
 */
public interface ChangeAddressView extends BaseView {
    void setEmailData(EmailProfileSubscr subscr);

    void savingAddress();

    void close();
}
