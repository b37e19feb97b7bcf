/*
 * Supplies ApiHome to the graph by handing a HomeEndpoints from its provider to
 * ApiModule.provideHomeApi. get delegates to the static provideInstance, which resolves the
 * provider and passes the value to proxyProvideHomeApi. That method invokes the module and
 * null-checks the result. The factory stores only the module and provider, so each get call builds
 * a new ApiHomeImpl.
 */
package com.welronex.mobile.android.di.module;

import com.welronex.mobile.android.di.repository.home.ApiHome;
import com.welronex.mobile.android.network.api.endpoints.HomeEndpoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideHomeApiFactory implements Factory<ApiHome> {
  private final ApiModule module;

  private final Provider<HomeEndpoints> homeEndpointsProvider;

  public ApiModule_ProvideHomeApiFactory(
      ApiModule module, Provider<HomeEndpoints> homeEndpointsProvider) {
    this.module = module;
    this.homeEndpointsProvider = homeEndpointsProvider;
  }

  @Override
  public ApiHome get() {
    return provideInstance(module, homeEndpointsProvider);
  }

  public static ApiHome provideInstance(
      ApiModule module, Provider<HomeEndpoints> homeEndpointsProvider) {
    // The provider is resolved on each call. Whether separate ApiHome objects share one endpoints
    // object depends on that provider's scope.
    return proxyProvideHomeApi(module, homeEndpointsProvider.get());
  }

  public static ApiModule_ProvideHomeApiFactory create(
      ApiModule module, Provider<HomeEndpoints> homeEndpointsProvider) {
    return new ApiModule_ProvideHomeApiFactory(module, homeEndpointsProvider);
  }

  public static ApiHome proxyProvideHomeApi(
      ApiModule instance, HomeEndpoints homeEndpoints) {
    return Preconditions.checkNotNull(instance.provideHomeApi(homeEndpoints), "Cannot return null from a non-@Nullable @Provides method");
  }
}
