/*
 * Supplies ApiCommon to the graph through the module method named provideApiApi, passing it a
 * CommonEndpoints and a BaseSchedulersProvider taken from providers. get forwards to the static
 * provideInstance, which calls get on both providers and passes the values to proxyProvideApiApi.
 * That method calls the module and rejects a null result. The factory keeps no state beyond the
 * module and its two providers.
 */
package com.welronex.mobile.android.di.module;

import com.welronex.mobile.android.data.scheduler.BaseSchedulersProvider;
import com.welronex.mobile.android.di.repository.common.ApiCommon;
import com.welronex.mobile.android.network.api.endpoints.CommonEndpoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideApiApiFactory implements Factory<ApiCommon> {
  private final ApiModule module;

  private final Provider<CommonEndpoints> commonEndpointsProvider;

  private final Provider<BaseSchedulersProvider> schedulersProvider;

  public ApiModule_ProvideApiApiFactory(
      ApiModule module,
      Provider<CommonEndpoints> commonEndpointsProvider,
      Provider<BaseSchedulersProvider> schedulersProvider) {
    this.module = module;
    this.commonEndpointsProvider = commonEndpointsProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ApiCommon get() {
    return provideInstance(module, commonEndpointsProvider, schedulersProvider);
  }

  public static ApiCommon provideInstance(
      ApiModule module,
      Provider<CommonEndpoints> commonEndpointsProvider,
      Provider<BaseSchedulersProvider> schedulersProvider) {
    return proxyProvideApiApi(module, commonEndpointsProvider.get(), schedulersProvider.get());
  }

  public static ApiModule_ProvideApiApiFactory create(
      ApiModule module,
      Provider<CommonEndpoints> commonEndpointsProvider,
      Provider<BaseSchedulersProvider> schedulersProvider) {
    return new ApiModule_ProvideApiApiFactory(module, commonEndpointsProvider, schedulersProvider);
  }

  public static ApiCommon proxyProvideApiApi(
      ApiModule instance, CommonEndpoints commonEndpoints, BaseSchedulersProvider schedulersProvider) {
    // A null from provideApiApi raises an exception carrying this message instead of reaching the
    // injected field. The module's method always returns a new ApiCommonIml, so this check passes.
    return Preconditions.checkNotNull(instance.provideApiApi(commonEndpoints, schedulersProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
