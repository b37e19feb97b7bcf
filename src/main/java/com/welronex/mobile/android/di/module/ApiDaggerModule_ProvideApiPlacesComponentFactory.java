/*
 * Produces an ApiPlacesComponent whenever get() is called. The factory holds the module and a
 * provider of ApiPlaces, fetches an ApiPlaces from that provider, and passes it to
 * provideApiPlacesComponent. It throws if the module hands back null. create() only stores the two
 * arguments, so building the factory triggers no work.
 */
package com.welronex.mobile.android.di.module;

import com.welronex.mobile.android.di.repository.places.ApiPlaces;
import com.welronex.mobile.android.di.repository.places.ApiPlacesComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiDaggerModule_ProvideApiPlacesComponentFactory implements Factory<ApiPlacesComponent> {
  private final ApiDaggerModule module;

  /**
   * This provider is kept unresolved; every get() requests a new ApiPlaces value from it.
   */
  private final Provider<ApiPlaces> apiPlacesProvider;

  public ApiDaggerModule_ProvideApiPlacesComponentFactory(ApiDaggerModule module,
      Provider<ApiPlaces> apiPlacesProvider) {
    this.module = module;
    this.apiPlacesProvider = apiPlacesProvider;
  }

  @Override
  public ApiPlacesComponent get() {
    // Since the module method constructs a new component, two calls yield two distinct instances.
    return provideInstance(module, apiPlacesProvider);
  }

  public static ApiPlacesComponent provideInstance(ApiDaggerModule module,
      Provider<ApiPlaces> apiPlacesProvider) {
    return proxyProvideApiPlacesComponent(module, apiPlacesProvider.get());
  }

  public static ApiDaggerModule_ProvideApiPlacesComponentFactory create(ApiDaggerModule module,
      Provider<ApiPlaces> apiPlacesProvider) {
    return new ApiDaggerModule_ProvideApiPlacesComponentFactory(module, apiPlacesProvider);
  }

  public static ApiPlacesComponent proxyProvideApiPlacesComponent(ApiDaggerModule instance,
      ApiPlaces apiPlaces) {
    // A null from the module method triggers a NullPointerException carrying this message, because
    // the method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideApiPlacesComponent(apiPlaces), "Cannot return null from a non-@Nullable @Provides method");
  }
}
