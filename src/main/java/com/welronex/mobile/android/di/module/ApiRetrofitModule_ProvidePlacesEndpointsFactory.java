/*
 * Supplies a PlaceEndpoint for injection. ApiRetrofitModule.providePlacesEndpoints builds it from
 * a Retrofit that this factory fetches from its provider at request time. Calls flow from get
 * through provideInstance to proxyProvidePlacesEndpoints.
 */
package com.welronex.mobile.android.di.module;

import com.welronex.mobile.android.network.api.endpoints.PlaceEndpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiRetrofitModule_ProvidePlacesEndpointsFactory implements Factory<PlaceEndpoint> {
  private final ApiRetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiRetrofitModule_ProvidePlacesEndpointsFactory(ApiRetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlaceEndpoint get() {
    return provideInstance(module, retrofitProvider);
  }

  public static PlaceEndpoint provideInstance(ApiRetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvidePlacesEndpoints(module, retrofitProvider.get());
  }

  public static ApiRetrofitModule_ProvidePlacesEndpointsFactory create(ApiRetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiRetrofitModule_ProvidePlacesEndpointsFactory(module, retrofitProvider);
  }

  public static PlaceEndpoint proxyProvidePlacesEndpoints(ApiRetrofitModule instance,
      Retrofit retrofit) {
    // Guards against a null from the module by throwing a NullPointerException with this message,
    // so the graph never holds a null PlaceEndpoint.
    return Preconditions.checkNotNull(instance.providePlacesEndpoints(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
