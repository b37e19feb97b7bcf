/*
 * Trades the display, code and state values from a web sign-in for the user's account.
 * getUserAccount shows a progress indicator and calls salesforceLogin on the injected component,
 * and the callback from that call runs saveData. saveData hides the indicator. Only when the reply
 * passes the check as a SalesforceLoginModel does it store the id response in shared preferences
 * and close the activity. The constructor injects the component, so it is set before
 * getUserAccount can be called.
 */
package com.welronex.mobile.android.presentation.web.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.JsonUtils;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.SalesforceLoginModel;
import com.welronex.mobile.android.di.repository.login.ApiLoginComponent;
import com.welronex.mobile.android.network.api.BaseRequest;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.web.view.WebViewView;

import javax.inject.Inject;

public class WebViewPresenter extends BasePresenter<WebViewView> {

  @Inject ApiLoginComponent component;

  public WebViewPresenter(WebViewView view) {
    super(view);
    WelronexApplication.repositoryComponent.inject(this);
  }

  @Override
  public void destroy() {

  }

  @Override
  public void init() {

  }

  public void getUserAccount(String display, String code, String state) {
    // view may be null, so each call on it is guarded.
    if (view != null)
      view.startHud();
    WebViewPresenter presenter = this;
    component.salesforceLogin(display, code, state, request -> presenter.saveData(request));
  }

  private void saveData(BaseRequest request) {
    if (view != null)
      view.stopHud();
    // For a failed or mismatched reply nothing is stored, and the activity stays open with the
    // indicator hidden.
    if (JsonUtils.checkBody(request, SalesforceLoginModel.class)) {
      SalesforceLoginModel body = (SalesforceLoginModel) request;
      WelronexSharedPreference.getInstance().putUserInfoFromSalesforce(body.getIdResponse());
      if (view != null)
        view.closeActivity();
    }
  }
}
