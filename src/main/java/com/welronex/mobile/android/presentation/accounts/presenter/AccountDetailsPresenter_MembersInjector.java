/*
 * Dagger MembersInjector that fills AccountDetailsPresenter's two package-visible @Inject fields
 * from providers. Each injectMembers call asks both providers for a value and assigns it directly.
 * The static inject methods let a caller set one field at a time without an injector instance.
 */
package com.welronex.mobile.android.presentation.accounts.presenter;

import com.welronex.mobile.android.di.repository.accounts.ApiAccounts;
import com.welronex.mobile.android.di.repository.leads.ApiLeadsComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountDetailsPresenter_MembersInjector implements MembersInjector<AccountDetailsPresenter> {
  private final Provider<ApiAccounts> apiAccountsProvider;

  private final Provider<ApiLeadsComponent> apiLeadsComponentProvider;

  public AccountDetailsPresenter_MembersInjector(Provider<ApiAccounts> apiAccountsProvider,
      Provider<ApiLeadsComponent> apiLeadsComponentProvider) {
    this.apiAccountsProvider = apiAccountsProvider;
    this.apiLeadsComponentProvider = apiLeadsComponentProvider;
  }

  public static MembersInjector<AccountDetailsPresenter> create(
      Provider<ApiAccounts> apiAccountsProvider,
      Provider<ApiLeadsComponent> apiLeadsComponentProvider) {
    return new AccountDetailsPresenter_MembersInjector(apiAccountsProvider, apiLeadsComponentProvider);
  }

  @Override
  public void injectMembers(AccountDetailsPresenter instance) {
    // Fields are set in declaration order, apiAccounts first. Whether get() hands back a shared or
    // a new instance depends on each provider's binding, not on this class.
    injectApiAccounts(instance, apiAccountsProvider.get());
    injectApiLeadsComponent(instance, apiLeadsComponentProvider.get());
  }

  public static void injectApiAccounts(AccountDetailsPresenter instance, ApiAccounts apiAccounts) {
    instance.apiAccounts = apiAccounts;
  }

  public static void injectApiLeadsComponent(AccountDetailsPresenter instance,
      ApiLeadsComponent apiLeadsComponent) {
    instance.apiLeadsComponent = apiLeadsComponent;
  }
}
