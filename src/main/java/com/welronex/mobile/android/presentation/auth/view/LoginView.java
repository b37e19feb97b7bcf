/*
 * Callbacks that LoginPresenter uses to report each login outcome, open the URL from the
 * redirect-based login and surface request failures.
 */
package com.welronex.mobile.android.presentation.auth.view;

import com.welronex.mobile.android.data.model.UserModel;
import com.welronex.mobile.android.presentation.base.view.BaseView;

public interface LoginView extends BaseView {
    void checkEmailPassword();

    void openUrl(String URL);

    void putUserInfo(UserModel model);

    void wrongEmailOrPassword();

    void showError();
}
