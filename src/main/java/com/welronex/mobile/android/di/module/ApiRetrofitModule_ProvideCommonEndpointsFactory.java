/*
 * Wires CommonEndpoints into Dagger. provideInstance resolves a Retrofit from retrofitProvider,
 * and proxyProvideCommonEndpoints hands it to ApiRetrofitModule.provideCommonEndpoints, which
 * builds the interface proxy with retrofit.create.
 */
package com.welronex.mobile.android.di.module;

import com.welronex.mobile.android.network.api.endpoints.CommonEndpoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiRetrofitModule_ProvideCommonEndpointsFactory
    implements Factory<CommonEndpoints> {
  private final ApiRetrofitModule module;

  /**
   * Holding a provider rather than a Retrofit means the Retrofit is only obtained when get() runs,
   * not when create() builds the factory.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiRetrofitModule_ProvideCommonEndpointsFactory(
      ApiRetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonEndpoints get() {
    return provideInstance(module, retrofitProvider);
  }

  public static CommonEndpoints provideInstance(
      ApiRetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideCommonEndpoints(module, retrofitProvider.get());
  }

  public static ApiRetrofitModule_ProvideCommonEndpointsFactory create(
      ApiRetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiRetrofitModule_ProvideCommonEndpointsFactory(module, retrofitProvider);
  }

  public static CommonEndpoints proxyProvideCommonEndpoints(
      ApiRetrofitModule instance, Retrofit retrofit) {
    // A null from the module method throws a NullPointerException here with the message below.
    // Each call repeats the module call, since no result is stored.
    return Preconditions.checkNotNull(
        instance.provideCommonEndpoints(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
