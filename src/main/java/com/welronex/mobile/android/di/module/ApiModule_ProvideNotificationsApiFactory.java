/*
 * Supplies ApiNotifications to a Dagger graph by passing a NotificationsEndpoints from its
 * provider into ApiModule.provideNotificationsApi. Control runs from get() to provideInstance to
 * proxyProvideNotificationsApi. The static methods can be called without a factory instance, and
 * they follow the same steps as get().
 */
package com.welronex.mobile.android.di.module;

import com.welronex.mobile.android.di.repository.notifications.ApiNotifications;
import com.welronex.mobile.android.network.api.endpoints.NotificationsEndpoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideNotificationsApiFactory
    implements Factory<ApiNotifications> {
  private final ApiModule module;

  private final Provider<NotificationsEndpoints> notificationsEndpointsProvider;

  public ApiModule_ProvideNotificationsApiFactory(
      ApiModule module, Provider<NotificationsEndpoints> notificationsEndpointsProvider) {
    this.module = module;
    this.notificationsEndpointsProvider = notificationsEndpointsProvider;
  }

  @Override
  public ApiNotifications get() {
    return provideInstance(module, notificationsEndpointsProvider);
  }

  public static ApiNotifications provideInstance(
      ApiModule module, Provider<NotificationsEndpoints> notificationsEndpointsProvider) {
    // The endpoints are fetched from the provider on each call and no result is kept here. Whether
    // the same endpoints object comes back each time depends on how that provider was built.
    return proxyProvideNotificationsApi(module, notificationsEndpointsProvider.get());
  }

  public static ApiModule_ProvideNotificationsApiFactory create(
      ApiModule module, Provider<NotificationsEndpoints> notificationsEndpointsProvider) {
    return new ApiModule_ProvideNotificationsApiFactory(module, notificationsEndpointsProvider);
  }

  public static ApiNotifications proxyProvideNotificationsApi(
      ApiModule instance, NotificationsEndpoints endpoints) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so callers never receive null.
    return Preconditions.checkNotNull(
        instance.provideNotificationsApi(endpoints),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
