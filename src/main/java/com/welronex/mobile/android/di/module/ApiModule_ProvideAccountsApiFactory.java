/*
 * Supplies ApiAccounts to the dependency graph by running ApiModule.provideAccountsApi with
 * dependencies fetched from two providers. An instance request goes from get to the static
 * provideInstance, which resolves both providers. It then goes to the static
 * proxyProvideAccountsApi, which calls the module and null-checks the result. The static create
 * builds the factory itself. Nothing is cached, so each get call resolves the providers and calls
 * the module afresh.
 */
package com.welronex.mobile.android.di.module;

import com.welronex.mobile.android.data.scheduler.BaseSchedulersProvider;
import com.welronex.mobile.android.di.repository.accounts.ApiAccounts;
import com.welronex.mobile.android.network.api.endpoints.AccountsEndpoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideAccountsApiFactory implements Factory<ApiAccounts> {
  private final ApiModule module;

  private final Provider<AccountsEndpoints> accountsEndpointsProvider;

  private final Provider<BaseSchedulersProvider> schedulersProvider;

  public ApiModule_ProvideAccountsApiFactory(
      ApiModule module,
      Provider<AccountsEndpoints> accountsEndpointsProvider,
      Provider<BaseSchedulersProvider> schedulersProvider) {
    this.module = module;
    this.accountsEndpointsProvider = accountsEndpointsProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ApiAccounts get() {
    return provideInstance(module, accountsEndpointsProvider, schedulersProvider);
  }

  public static ApiAccounts provideInstance(
      ApiModule module,
      Provider<AccountsEndpoints> accountsEndpointsProvider,
      Provider<BaseSchedulersProvider> schedulersProvider) {
    // Java evaluates these arguments left to right, so the endpoints provider is resolved before
    // the schedulers provider. With the module's unscoped scheduler binding, every call here
    // yields a new SchedulersProvider.
    return proxyProvideAccountsApi(
        module, accountsEndpointsProvider.get(), schedulersProvider.get());
  }

  public static ApiModule_ProvideAccountsApiFactory create(
      ApiModule module,
      Provider<AccountsEndpoints> accountsEndpointsProvider,
      Provider<BaseSchedulersProvider> schedulersProvider) {
    return new ApiModule_ProvideAccountsApiFactory(
        module, accountsEndpointsProvider, schedulersProvider);
  }

  public static ApiAccounts proxyProvideAccountsApi(
      ApiModule instance, AccountsEndpoints accountsEndpoints, BaseSchedulersProvider schedulersProvider) {
    return Preconditions.checkNotNull(instance.provideAccountsApi(accountsEndpoints, schedulersProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
