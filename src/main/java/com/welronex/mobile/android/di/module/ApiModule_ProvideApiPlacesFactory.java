/*
 * Supplies ApiPlaces to the graph by resolving a PlaceEndpoint and passing it to
 * ApiModule.provideApiPlaces. get delegates to the static provideInstance, which fetches the
 * endpoint and calls proxyProvideApiPlaces. That method runs the module method and null-checks
 * what it returns. Each get call builds a fresh ApiPlacesImpl.
 */
package com.welronex.mobile.android.di.module;

import com.welronex.mobile.android.di.repository.places.ApiPlaces;
import com.welronex.mobile.android.network.api.endpoints.PlaceEndpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideApiPlacesFactory implements Factory<ApiPlaces> {
  private final ApiModule module;

  private final Provider<PlaceEndpoint> placeEndpointProvider;

  public ApiModule_ProvideApiPlacesFactory(
      ApiModule module, Provider<PlaceEndpoint> placeEndpointProvider) {
    this.module = module;
    this.placeEndpointProvider = placeEndpointProvider;
  }

  @Override
  public ApiPlaces get() {
    return provideInstance(module, placeEndpointProvider);
  }

  public static ApiPlaces provideInstance(
      ApiModule module, Provider<PlaceEndpoint> placeEndpointProvider) {
    return proxyProvideApiPlaces(module, placeEndpointProvider.get());
  }

  public static ApiModule_ProvideApiPlacesFactory create(
      ApiModule module, Provider<PlaceEndpoint> placeEndpointProvider) {
    return new ApiModule_ProvideApiPlacesFactory(module, placeEndpointProvider);
  }

  /**
   * This is public and static, so a caller holding a module and a ready PlaceEndpoint can get a
   * checked ApiPlaces without any provider. Passing a null module fails on the method call itself.
   */
  public static ApiPlaces proxyProvideApiPlaces(
      ApiModule instance, PlaceEndpoint placeEndpoint) {
    return Preconditions.checkNotNull(instance.provideApiPlaces(placeEndpoint), "Cannot return null from a non-@Nullable @Provides method");
  }
}
