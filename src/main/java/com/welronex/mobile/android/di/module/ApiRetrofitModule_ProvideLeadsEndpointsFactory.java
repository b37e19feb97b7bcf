/*
 * Provides LeadsEndpoints by handing a Retrofit from retrofitProvider to
 * ApiRetrofitModule.provideLeadsEndpoints, which calls retrofit.create. get() delegates to
 * provideInstance, which delegates to proxyProvideLeadsEndpoints.
 */
package com.welronex.mobile.android.di.module;

import com.welronex.mobile.android.network.api.endpoints.LeadsEndpoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiRetrofitModule_ProvideLeadsEndpointsFactory
    implements Factory<LeadsEndpoints> {
  private final ApiRetrofitModule module;

  /**
   * A provider, not a Retrofit, is stored, so the Retrofit is resolved when get() runs, and again
   * on every later get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiRetrofitModule_ProvideLeadsEndpointsFactory(
      ApiRetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LeadsEndpoints get() {
    return provideInstance(module, retrofitProvider);
  }

  public static LeadsEndpoints provideInstance(
      ApiRetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideLeadsEndpoints(module, retrofitProvider.get());
  }

  public static ApiRetrofitModule_ProvideLeadsEndpointsFactory create(
      ApiRetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiRetrofitModule_ProvideLeadsEndpointsFactory(module, retrofitProvider);
  }

  public static LeadsEndpoints proxyProvideLeadsEndpoints(
      ApiRetrofitModule instance, Retrofit retrofit) {
    // A null from the module is never injected; it raises a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        instance.provideLeadsEndpoints(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
