/*
 * Dagger members injector for AccountsListAdapter. It holds providers for the two @Inject fields,
 * and injectMembers takes one instance from each provider and writes it straight into the matching
 * field.
 */
package com.welronex.mobile.android.presentation.accounts.adapter;

import com.welronex.mobile.android.di.repository.accounts.ApiAccounts;
import com.welronex.mobile.android.di.repository.leads.ApiLeadsComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountsListAdapter_MembersInjector implements MembersInjector<AccountsListAdapter> {
  private final Provider<ApiLeadsComponent> apiLeadsComponentProvider;

  private final Provider<ApiAccounts> apiAccountsProvider;

  public AccountsListAdapter_MembersInjector(
      Provider<ApiLeadsComponent> apiLeadsComponentProvider,
      Provider<ApiAccounts> apiAccountsProvider) {
    this.apiLeadsComponentProvider = apiLeadsComponentProvider;
    this.apiAccountsProvider = apiAccountsProvider;
  }

  public static MembersInjector<AccountsListAdapter> create(
      Provider<ApiLeadsComponent> apiLeadsComponentProvider,
      Provider<ApiAccounts> apiAccountsProvider) {
    return new AccountsListAdapter_MembersInjector(apiLeadsComponentProvider, apiAccountsProvider);
  }

  @Override
  public void injectMembers(AccountsListAdapter instance) {
    // Calls get() again on each injection; whether instances are shared depends on how each
    // provider is scoped.
    injectApiLeadsComponent(instance, apiLeadsComponentProvider.get());
    injectApiAccounts(instance, apiAccountsProvider.get());
  }

  /**
   * Static setters let a component assign the fields without an injector instance; they work only
   * because the fields are package-private, not private.
   */
  public static void injectApiLeadsComponent(
      AccountsListAdapter instance, ApiLeadsComponent apiLeadsComponent) {
    instance.apiLeadsComponent = apiLeadsComponent;
  }

  public static void injectApiAccounts(AccountsListAdapter instance, ApiAccounts apiAccounts) {
    instance.apiAccounts = apiAccounts;
  }
}
