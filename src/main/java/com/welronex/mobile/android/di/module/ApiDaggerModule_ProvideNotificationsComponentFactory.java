/*
 * Provides ApiNotificationsComponent instances on demand. It keeps the module and a provider for
 * ApiNotifications. On get(), it fetches the notifications API, calls
 * provideNotificationsComponent with it, and verifies the result is not null. create() mirrors the
 * constructor. provideInstance and the proxy method expose the same work statically, for callers
 * that hold a provider or a resolved value rather than a factory.
 */
package com.welronex.mobile.android.di.module;

import com.welronex.mobile.android.di.repository.notifications.ApiNotifications;
import com.welronex.mobile.android.di.repository.notifications.ApiNotificationsComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiDaggerModule_ProvideNotificationsComponentFactory implements Factory<ApiNotificationsComponent> {
  private final ApiDaggerModule module;

  /**
   * This provider stays unresolved until get() is invoked, and is consulted again on every call.
   */
  private final Provider<ApiNotifications> notificationsApiProvider;

  public ApiDaggerModule_ProvideNotificationsComponentFactory(ApiDaggerModule module,
      Provider<ApiNotifications> notificationsApiProvider) {
    this.module = module;
    this.notificationsApiProvider = notificationsApiProvider;
  }

  @Override
  public ApiNotificationsComponent get() {
    // The work is delegated to the static path so the instance and static routes behave
    // identically.
    return provideInstance(module, notificationsApiProvider);
  }

  public static ApiNotificationsComponent provideInstance(ApiDaggerModule module,
      Provider<ApiNotifications> notificationsApiProvider) {
    return proxyProvideNotificationsComponent(module, notificationsApiProvider.get());
  }

  public static ApiDaggerModule_ProvideNotificationsComponentFactory create(
      ApiDaggerModule module, Provider<ApiNotifications> notificationsApiProvider) {
    return new ApiDaggerModule_ProvideNotificationsComponentFactory(module, notificationsApiProvider);
  }

  public static ApiNotificationsComponent proxyProvideNotificationsComponent(
      ApiDaggerModule instance, ApiNotifications notificationsApi) {
    // If the module returns null, the check throws a NullPointerException with this message, since
    // the provider method does not allow null.
    return Preconditions.checkNotNull(instance.provideNotificationsComponent(notificationsApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
