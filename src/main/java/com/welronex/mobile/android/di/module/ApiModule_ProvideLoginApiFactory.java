/*
 * Builds an ApiLogin for Dagger. get() hands the module and the LoginEndpoints provider to
 * provideInstance. provideInstance pulls the endpoints from the provider and passes them to
 * proxyProvideLoginApi, which calls ApiModule.provideLoginApi.
 */
package com.welronex.mobile.android.di.module;

import com.welronex.mobile.android.di.repository.login.ApiLogin;
import com.welronex.mobile.android.network.api.endpoints.LoginEndpoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideLoginApiFactory implements Factory<ApiLogin> {
  private final ApiModule module;

  private final Provider<LoginEndpoints> endpointsProvider;

  public ApiModule_ProvideLoginApiFactory(
      ApiModule module, Provider<LoginEndpoints> endpointsProvider) {
    this.module = module;
    this.endpointsProvider = endpointsProvider;
  }

  @Override
  public ApiLogin get() {
    return provideInstance(module, endpointsProvider);
  }

  public static ApiLogin provideInstance(
      ApiModule module, Provider<LoginEndpoints> endpointsProvider) {
    // The provider is read on every call and nothing is cached here, so each get() calls the
    // module again with whatever LoginEndpoints the provider returns at that moment.
    return proxyProvideLoginApi(module, endpointsProvider.get());
  }

  public static ApiModule_ProvideLoginApiFactory create(
      ApiModule module, Provider<LoginEndpoints> endpointsProvider) {
    return new ApiModule_ProvideLoginApiFactory(module, endpointsProvider);
  }

  public static ApiLogin proxyProvideLoginApi(ApiModule instance, LoginEndpoints endpoints) {
    // A null from the module is never handed out; it ends in a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        instance.provideLoginApi(endpoints),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
