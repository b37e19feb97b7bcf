/*
 * Builds HomeEndpoints for Dagger from a Retrofit. provideInstance takes the Retrofit from
 * retrofitProvider, and proxyProvideHomeEndpoints passes it to
 * ApiRetrofitModule.provideHomeEndpoints, which returns retrofit.create for the interface.
 */
package com.welronex.mobile.android.di.module;

import com.welronex.mobile.android.network.api.endpoints.HomeEndpoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiRetrofitModule_ProvideHomeEndpointsFactory
    implements Factory<HomeEndpoints> {
  private final ApiRetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiRetrofitModule_ProvideHomeEndpointsFactory(
      ApiRetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeEndpoints get() {
    return provideInstance(module, retrofitProvider);
  }

  public static HomeEndpoints provideInstance(
      ApiRetrofitModule module, Provider<Retrofit> retrofitProvider) {
    // The provider is consulted on each call, so a new endpoints proxy is produced each time get()
    // runs and none is kept here.
    return proxyProvideHomeEndpoints(module, retrofitProvider.get());
  }

  public static ApiRetrofitModule_ProvideHomeEndpointsFactory create(
      ApiRetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiRetrofitModule_ProvideHomeEndpointsFactory(module, retrofitProvider);
  }

  public static HomeEndpoints proxyProvideHomeEndpoints(
      ApiRetrofitModule instance, Retrofit retrofit) {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideHomeEndpoints(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
