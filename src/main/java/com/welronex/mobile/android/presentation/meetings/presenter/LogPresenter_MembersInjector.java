/*
 * Fills LogPresenter's two injected fields from Dagger Provider objects. create and the
 * constructor only store the providers. injectMembers asks each provider for a value on every call
 * and writes it through the static helpers, the meeting component first and then accounts. The
 * helpers assign the presenter's package-private fields directly, which is why they sit in the
 * presenter's package and why those fields cannot be private.
 */
package com.welronex.mobile.android.presentation.meetings.presenter;

import com.welronex.mobile.android.di.repository.accounts.ApiAccounts;
import com.welronex.mobile.android.di.repository.meetings.ApiMeetingsComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogPresenter_MembersInjector implements MembersInjector<LogPresenter> {
  private final Provider<ApiMeetingsComponent> apiMeetingsComponentProvider;

  private final Provider<ApiAccounts> apiAccountsProvider;

  public LogPresenter_MembersInjector(
      Provider<ApiMeetingsComponent> apiMeetingsComponentProvider,
      Provider<ApiAccounts> apiAccountsProvider) {
    this.apiMeetingsComponentProvider = apiMeetingsComponentProvider;
    this.apiAccountsProvider = apiAccountsProvider;
  }

  public static MembersInjector<LogPresenter> create(
      Provider<ApiMeetingsComponent> apiMeetingsComponentProvider,
      Provider<ApiAccounts> apiAccountsProvider) {
    return new LogPresenter_MembersInjector(apiMeetingsComponentProvider, apiAccountsProvider);
  }

  @Override
  public void injectMembers(LogPresenter instance) {
    // get is called on every injection, so whether presenters share an instance depends on the
    // provider's scope.
    injectApiMeetingsComponent(instance, apiMeetingsComponentProvider.get());
    injectApiAccounts(instance, apiAccountsProvider.get());
  }

  public static void injectApiMeetingsComponent(
      LogPresenter instance, ApiMeetingsComponent apiMeetingsComponent) {
    instance.apiMeetingsComponent = apiMeetingsComponent;
  }

  public static void injectApiAccounts(LogPresenter instance, ApiAccounts apiAccounts) {
    instance.apiAccounts = apiAccounts;
  }
}
