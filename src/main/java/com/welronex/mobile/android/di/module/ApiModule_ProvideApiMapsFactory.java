/*
 * Supplies ApiMaps to the graph by fetching a MapsEndpoint from its provider and passing it to
 * ApiModule.provideApiMaps. get forwards to the static provideInstance, which resolves the
 * provider and calls proxyProvideApiMaps, where the module is invoked and its result null-checked.
 * No result is kept, so each get call produces a new ApiMapsImpl.
 */
package com.welronex.mobile.android.di.module;

import com.welronex.mobile.android.di.repository.maps.ApiMaps;
import com.welronex.mobile.android.network.api.endpoints.MapsEndpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideApiMapsFactory implements Factory<ApiMaps> {
  private final ApiModule module;

  private final Provider<MapsEndpoint> mapsEndpointProvider;

  /**
   * The constructor only stores the module and provider. Nothing is fetched until get is called,
   * so building this factory never touches the endpoint.
   */
  public ApiModule_ProvideApiMapsFactory(
      ApiModule module, Provider<MapsEndpoint> mapsEndpointProvider) {
    this.module = module;
    this.mapsEndpointProvider = mapsEndpointProvider;
  }

  @Override
  public ApiMaps get() {
    return provideInstance(module, mapsEndpointProvider);
  }

  public static ApiMaps provideInstance(
      ApiModule module, Provider<MapsEndpoint> mapsEndpointProvider) {
    return proxyProvideApiMaps(module, mapsEndpointProvider.get());
  }

  public static ApiModule_ProvideApiMapsFactory create(
      ApiModule module, Provider<MapsEndpoint> mapsEndpointProvider) {
    return new ApiModule_ProvideApiMapsFactory(module, mapsEndpointProvider);
  }

  public static ApiMaps proxyProvideApiMaps(
      ApiModule instance, MapsEndpoint mapsEndpoint) {
    return Preconditions.checkNotNull(instance.provideApiMaps(mapsEndpoint), "Cannot return null from a non-@Nullable @Provides method");
  }
}
