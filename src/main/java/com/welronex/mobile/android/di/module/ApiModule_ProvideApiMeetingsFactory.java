/*
 * Supplies ApiMeetings to the graph by asking its provider for a MeetingsEndpoints and passing it
 * to ApiModule.provideApiMeetings. Calls run from get through the static provideInstance to the
 * static proxyProvideApiMeetings, which invokes the module and null-checks its return. create is
 * the static way to build the factory. The factory caches nothing between calls.
 */
package com.welronex.mobile.android.di.module;

import com.welronex.mobile.android.di.repository.meetings.ApiMeetings;
import com.welronex.mobile.android.network.api.endpoints.MeetingsEndpoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideApiMeetingsFactory implements Factory<ApiMeetings> {
  private final ApiModule module;

  private final Provider<MeetingsEndpoints> meetingsEndpointsProvider;

  public ApiModule_ProvideApiMeetingsFactory(
      ApiModule module, Provider<MeetingsEndpoints> meetingsEndpointsProvider) {
    this.module = module;
    this.meetingsEndpointsProvider = meetingsEndpointsProvider;
  }

  @Override
  public ApiMeetings get() {
    return provideInstance(module, meetingsEndpointsProvider);
  }

  /**
   * The provider is asked for a MeetingsEndpoints on every call. Whether two ApiMeetings objects
   * share one endpoints object therefore depends only on how that provider is scoped.
   */
  public static ApiMeetings provideInstance(
      ApiModule module, Provider<MeetingsEndpoints> meetingsEndpointsProvider) {
    return proxyProvideApiMeetings(module, meetingsEndpointsProvider.get());
  }

  public static ApiModule_ProvideApiMeetingsFactory create(
      ApiModule module, Provider<MeetingsEndpoints> meetingsEndpointsProvider) {
    return new ApiModule_ProvideApiMeetingsFactory(module, meetingsEndpointsProvider);
  }

  public static ApiMeetings proxyProvideApiMeetings(
      ApiModule instance, MeetingsEndpoints meetingsEndpoints) {
    return Preconditions.checkNotNull(instance.provideApiMeetings(meetingsEndpoints), "Cannot return null from a non-@Nullable @Provides method");
  }
}
