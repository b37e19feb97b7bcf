/*
 * Builds MapsEndpoint for Dagger. ApiRetrofitModule turns a Retrofit, taken from retrofitProvider
 * only when an instance is requested, into the endpoint. The module and the provider are fixed at
 * construction, and create is the static way to obtain the factory.
 */
package com.welronex.mobile.android.di.module;

import com.welronex.mobile.android.network.api.endpoints.MapsEndpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiRetrofitModule_ProvideMapsEndpointFactory implements Factory<MapsEndpoint> {
  private final ApiRetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiRetrofitModule_ProvideMapsEndpointFactory(ApiRetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MapsEndpoint get() {
    return provideInstance(module, retrofitProvider);
  }

  /**
   * Static path that needs no factory object. It resolves the Retrofit before the module is
   * consulted, so an exception from retrofitProvider.get surfaces here first.
   */
  public static MapsEndpoint provideInstance(ApiRetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideMapsEndpoint(module, retrofitProvider.get());
  }

  public static ApiRetrofitModule_ProvideMapsEndpointFactory create(ApiRetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiRetrofitModule_ProvideMapsEndpointFactory(module, retrofitProvider);
  }

  public static MapsEndpoint proxyProvideMapsEndpoint(ApiRetrofitModule instance,
      Retrofit retrofit) {
    // A null from provideMapsEndpoint is turned into a NullPointerException with this message
    // rather than returned.
    return Preconditions.checkNotNull(instance.provideMapsEndpoint(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
