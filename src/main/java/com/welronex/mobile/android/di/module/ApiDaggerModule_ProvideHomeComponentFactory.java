/*
 * Creates ApiHomeComponent objects on request. get() delegates to provideInstance, which takes an
 * ApiHome from the stored provider and calls provideHomeComponent on the held module. A null
 * result makes the final step throw. Nothing is cached, so repeated calls produce new components.
 */
package com.welronex.mobile.android.di.module;

import com.welronex.mobile.android.di.repository.home.ApiHome;
import com.welronex.mobile.android.di.repository.home.ApiHomeComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiDaggerModule_ProvideHomeComponentFactory implements Factory<ApiHomeComponent> {
  private final ApiDaggerModule module;

  /**
   * This provider is held, not its value, so ApiHome is resolved per request.
   */
  private final Provider<ApiHome> apiHomeProvider;

  public ApiDaggerModule_ProvideHomeComponentFactory(ApiDaggerModule module,
      Provider<ApiHome> apiHomeProvider) {
    this.module = module;
    this.apiHomeProvider = apiHomeProvider;
  }

  @Override
  public ApiHomeComponent get() {
    return provideInstance(module, apiHomeProvider);
  }

  public static ApiHomeComponent provideInstance(ApiDaggerModule module,
      Provider<ApiHome> apiHomeProvider) {
    return proxyProvideHomeComponent(module, apiHomeProvider.get());
  }

  public static ApiDaggerModule_ProvideHomeComponentFactory create(ApiDaggerModule module,
      Provider<ApiHome> apiHomeProvider) {
    // The static factory method is equivalent to calling the constructor and does no validation of
    // its arguments.
    return new ApiDaggerModule_ProvideHomeComponentFactory(module, apiHomeProvider);
  }

  public static ApiHomeComponent proxyProvideHomeComponent(ApiDaggerModule instance,
      ApiHome apiHome) {
    // A null return from provideHomeComponent fails here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideHomeComponent(apiHome), "Cannot return null from a non-@Nullable @Provides method");
  }
}
