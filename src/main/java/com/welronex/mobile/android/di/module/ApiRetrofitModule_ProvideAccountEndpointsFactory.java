/*
 * Provides AccountsEndpoints to Dagger by passing the Retrofit from retrofitProvider into
 * ApiRetrofitModule.provideAccountEndpoints, which calls retrofit.create for that interface. The
 * path runs from get() to provideInstance to proxyProvideAccountEndpoints.
 */
package com.welronex.mobile.android.di.module;

import com.welronex.mobile.android.network.api.endpoints.AccountsEndpoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiRetrofitModule_ProvideAccountEndpointsFactory
    implements Factory<AccountsEndpoints> {
  private final ApiRetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiRetrofitModule_ProvideAccountEndpointsFactory(
      ApiRetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountsEndpoints get() {
    return provideInstance(module, retrofitProvider);
  }

  public static AccountsEndpoints provideInstance(
      ApiRetrofitModule module, Provider<Retrofit> retrofitProvider) {
    // The Retrofit is fetched on every call and nothing is cached, so each get() produces a
    // separate endpoints proxy.
    return proxyProvideAccountEndpoints(module, retrofitProvider.get());
  }

  public static ApiRetrofitModule_ProvideAccountEndpointsFactory create(
      ApiRetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiRetrofitModule_ProvideAccountEndpointsFactory(module, retrofitProvider);
  }

  public static AccountsEndpoints proxyProvideAccountEndpoints(
      ApiRetrofitModule instance, Retrofit retrofit) {
    // A null from provideAccountEndpoints becomes a NullPointerException with this message rather
    // than a null injection.
    return Preconditions.checkNotNull(
        instance.provideAccountEndpoints(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
