/*
 * Creates NotificationsEndpoints on demand for Dagger. The factory keeps an ApiRetrofitModule and
 * a Provider of Retrofit. On each get it pulls a Retrofit from that provider, passes it to
 * provideNotificationsEndpoints, and checks the result for null before returning it.
 */
package com.welronex.mobile.android.di.module;

import com.welronex.mobile.android.network.api.endpoints.NotificationsEndpoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiRetrofitModule_ProvideNotificationsEndpointsFactory implements Factory<NotificationsEndpoints> {
  private final ApiRetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiRetrofitModule_ProvideNotificationsEndpointsFactory(ApiRetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationsEndpoints get() {
    return provideInstance(module, retrofitProvider);
  }

  /**
   * Calls retrofitProvider.get on every invocation, so whether the same Retrofit is reused depends
   * on how that provider is bound, not on this class.
   */
  public static NotificationsEndpoints provideInstance(ApiRetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideNotificationsEndpoints(module, retrofitProvider.get());
  }

  /**
   * Static entry point that wraps the constructor. The arguments are stored as given and are not
   * checked here.
   */
  public static ApiRetrofitModule_ProvideNotificationsEndpointsFactory create(
      ApiRetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiRetrofitModule_ProvideNotificationsEndpointsFactory(module, retrofitProvider);
  }

  public static NotificationsEndpoints proxyProvideNotificationsEndpoints(ApiRetrofitModule instance,
      Retrofit retrofit) {
    // A null endpoint from the module makes this throw a NullPointerException with the stated
    // message.
    return Preconditions.checkNotNull(instance.provideNotificationsEndpoints(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
