/*
 * Dagger MembersInjector that fills AccountMapPresenter's three @Inject fields, apiAccounts,
 * leadsComponent and mapsComponent, from matching providers. injectMembers resolves each provider
 * once per call, in that order. It assigns each value through a static per-field method that a
 * caller can also invoke on its own to set a single dependency.
 */
package com.welronex.mobile.android.presentation.accounts.presenter;

import com.welronex.mobile.android.di.repository.accounts.ApiAccounts;
import com.welronex.mobile.android.di.repository.leads.ApiLeadsComponent;
import com.welronex.mobile.android.di.repository.maps.ApiMapsComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountMapPresenter_MembersInjector implements MembersInjector<AccountMapPresenter> {
  /**
   * Providers are kept unresolved, so every injection asks them again. The binding's scoping
   * decides whether presenters end up sharing instances.
   */
  private final Provider<ApiAccounts> apiAccountsProvider;

  private final Provider<ApiLeadsComponent> leadsComponentProvider;

  private final Provider<ApiMapsComponent> mapsComponentProvider;

  public AccountMapPresenter_MembersInjector(Provider<ApiAccounts> apiAccountsProvider,
      Provider<ApiLeadsComponent> leadsComponentProvider,
      Provider<ApiMapsComponent> mapsComponentProvider) {
    this.apiAccountsProvider = apiAccountsProvider;
    this.leadsComponentProvider = leadsComponentProvider;
    this.mapsComponentProvider = mapsComponentProvider;
  }

  public static MembersInjector<AccountMapPresenter> create(
      Provider<ApiAccounts> apiAccountsProvider,
      Provider<ApiLeadsComponent> leadsComponentProvider,
      Provider<ApiMapsComponent> mapsComponentProvider) {
    return new AccountMapPresenter_MembersInjector(apiAccountsProvider, leadsComponentProvider, mapsComponentProvider);
  }

  @Override
  public void injectMembers(AccountMapPresenter instance) {
    // The fields are written directly from this package, so the presenter must keep them
    // package-visible and non-final for these assignments to compile.
    injectApiAccounts(instance, apiAccountsProvider.get());
    injectLeadsComponent(instance, leadsComponentProvider.get());
    injectMapsComponent(instance, mapsComponentProvider.get());
  }

  public static void injectApiAccounts(AccountMapPresenter instance, ApiAccounts apiAccounts) {
    instance.apiAccounts = apiAccounts;
  }

  public static void injectLeadsComponent(AccountMapPresenter instance,
      ApiLeadsComponent leadsComponent) {
    instance.leadsComponent = leadsComponent;
  }

  public static void injectMapsComponent(AccountMapPresenter instance,
      ApiMapsComponent mapsComponent) {
    instance.mapsComponent = mapsComponent;
  }
}
