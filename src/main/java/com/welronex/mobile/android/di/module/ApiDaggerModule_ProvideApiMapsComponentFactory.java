/*
 * Builds an ApiMapsComponent on demand. get() pulls an ApiMaps from the stored provider, hands it
 * to the module's provideApiMapsComponent and rejects a null result. The static helpers split
 * these steps so a caller can build the factory with create() or run the steps directly with
 * values already in hand.
 */
package com.welronex.mobile.android.di.module;

import com.welronex.mobile.android.di.repository.maps.ApiMaps;
import com.welronex.mobile.android.di.repository.maps.ApiMapsComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiDaggerModule_ProvideApiMapsComponentFactory implements Factory<ApiMapsComponent> {
  private final ApiDaggerModule module;

  /**
   * This is resolved lazily: no ApiMaps is requested until get() runs, and every get() asks the
   * provider again.
   */
  private final Provider<ApiMaps> apiMapsProvider;

  public ApiDaggerModule_ProvideApiMapsComponentFactory(ApiDaggerModule module,
      Provider<ApiMaps> apiMapsProvider) {
    this.module = module;
    this.apiMapsProvider = apiMapsProvider;
  }

  @Override
  public ApiMapsComponent get() {
    return provideInstance(module, apiMapsProvider);
  }

  public static ApiMapsComponent provideInstance(ApiDaggerModule module,
      Provider<ApiMaps> apiMapsProvider) {
    // The provider is queried here, inside the call, so a failure to build ApiMaps surfaces at
    // injection time, not when the factory is created.
    return proxyProvideApiMapsComponent(module, apiMapsProvider.get());
  }

  public static ApiDaggerModule_ProvideApiMapsComponentFactory create(ApiDaggerModule module,
      Provider<ApiMaps> apiMapsProvider) {
    return new ApiDaggerModule_ProvideApiMapsComponentFactory(module, apiMapsProvider);
  }

  public static ApiMapsComponent proxyProvideApiMapsComponent(ApiDaggerModule instance,
      ApiMaps apiMaps) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.provideApiMapsComponent(apiMaps), "Cannot return null from a non-@Nullable @Provides method");
  }
}
