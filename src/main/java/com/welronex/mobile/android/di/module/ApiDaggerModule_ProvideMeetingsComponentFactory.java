/*
 * Turns the module's meetings provider method into a Factory for ApiMeetingsComponent. The path
 * for one request is get(), then provideInstance, which resolves ApiMeetings from
 * apiMeetingsProvider, then the proxy, which calls provideMeetingsComponent and null-checks the
 * result. The static methods can also be used on their own when the module and dependency are
 * already available.
 */
package com.welronex.mobile.android.di.module;

import com.welronex.mobile.android.di.repository.meetings.ApiMeetings;
import com.welronex.mobile.android.di.repository.meetings.ApiMeetingsComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiDaggerModule_ProvideMeetingsComponentFactory implements Factory<ApiMeetingsComponent> {
  private final ApiDaggerModule module;

  /**
   * This provider is read lazily; its get() is called once per component produced.
   */
  private final Provider<ApiMeetings> apiMeetingsProvider;

  public ApiDaggerModule_ProvideMeetingsComponentFactory(ApiDaggerModule module,
      Provider<ApiMeetings> apiMeetingsProvider) {
    this.module = module;
    this.apiMeetingsProvider = apiMeetingsProvider;
  }

  @Override
  public ApiMeetingsComponent get() {
    return provideInstance(module, apiMeetingsProvider);
  }

  public static ApiMeetingsComponent provideInstance(ApiDaggerModule module,
      Provider<ApiMeetings> apiMeetingsProvider) {
    // The module method constructs a new component here, so nothing is shared between separate
    // get() calls.
    return proxyProvideMeetingsComponent(module, apiMeetingsProvider.get());
  }

  public static ApiDaggerModule_ProvideMeetingsComponentFactory create(ApiDaggerModule module,
      Provider<ApiMeetings> apiMeetingsProvider) {
    return new ApiDaggerModule_ProvideMeetingsComponentFactory(module, apiMeetingsProvider);
  }

  public static ApiMeetingsComponent proxyProvideMeetingsComponent(ApiDaggerModule instance,
      ApiMeetings apiMeetings) {
    // This fails fast with a NullPointerException if provideMeetingsComponent returns null.
    return Preconditions.checkNotNull(instance.provideMeetingsComponent(apiMeetings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
