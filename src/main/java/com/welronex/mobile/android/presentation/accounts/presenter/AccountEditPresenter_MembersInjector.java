/*
 * Dagger MembersInjector for AccountEditPresenter. Each injectMembers call takes one ApiAccounts
 * from its provider and writes it straight into the presenter's package-visible apiAccounts field.
 */
package com.welronex.mobile.android.presentation.accounts.presenter;

import com.welronex.mobile.android.di.repository.accounts.ApiAccounts;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountEditPresenter_MembersInjector implements MembersInjector<AccountEditPresenter> {
  private final Provider<ApiAccounts> apiAccountsProvider;

  public AccountEditPresenter_MembersInjector(Provider<ApiAccounts> apiAccountsProvider) {
    this.apiAccountsProvider = apiAccountsProvider;
  }

  public static MembersInjector<AccountEditPresenter> create(Provider<ApiAccounts> apiAccountsProvider) {
    return new AccountEditPresenter_MembersInjector(apiAccountsProvider);
  }

  @Override
  public void injectMembers(AccountEditPresenter instance) {
    injectApiAccounts(instance, apiAccountsProvider.get());
  }

  /**
   * The static form lets a caller assign the field directly, without building an injector or going
   * through a provider.
   */
  public static void injectApiAccounts(AccountEditPresenter instance, ApiAccounts apiAccounts) {
    instance.apiAccounts = apiAccounts;
  }
}
