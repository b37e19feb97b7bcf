/*
 * Dagger MembersInjector for AccountFiltersPresenter that holds one Provider of ApiAccounts. Each
 * injectMembers call pulls a value from that provider and assigns it to the presenter's
 * apiAccounts field through the static injectApiAccounts, which callers can also use directly.
 */
package com.welronex.mobile.android.presentation.accounts.presenter;

import com.welronex.mobile.android.di.repository.accounts.ApiAccounts;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFiltersPresenter_MembersInjector implements MembersInjector<AccountFiltersPresenter> {
  /**
   * Kept unresolved at construction; get() is deferred until each injection.
   */
  private final Provider<ApiAccounts> apiAccountsProvider;

  public AccountFiltersPresenter_MembersInjector(Provider<ApiAccounts> apiAccountsProvider) {
    this.apiAccountsProvider = apiAccountsProvider;
  }

  public static MembersInjector<AccountFiltersPresenter> create(
      Provider<ApiAccounts> apiAccountsProvider) {
    return new AccountFiltersPresenter_MembersInjector(apiAccountsProvider);
  }

  @Override
  public void injectMembers(AccountFiltersPresenter instance) {
    injectApiAccounts(instance, apiAccountsProvider.get());
  }

  public static void injectApiAccounts(
      AccountFiltersPresenter instance, ApiAccounts apiAccounts) {
    instance.apiAccounts = apiAccounts;
  }
}
