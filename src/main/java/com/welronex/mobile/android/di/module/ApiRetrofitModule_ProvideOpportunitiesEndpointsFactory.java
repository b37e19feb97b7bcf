/*
 * Provides OpportunitiesEndpoints to Dagger. The factory stores the module and a Retrofit
 * provider, and when asked it obtains a Retrofit and lets
 * ApiRetrofitModule.provideOpportunitiesEndpoints build the endpoint. The static methods allow the
 * same work without an instance, and create wraps the constructor.
 */
package com.welronex.mobile.android.di.module;

import com.welronex.mobile.android.network.api.endpoints.OpportunitiesEndpoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiRetrofitModule_ProvideOpportunitiesEndpointsFactory implements Factory<OpportunitiesEndpoints> {
  private final ApiRetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiRetrofitModule_ProvideOpportunitiesEndpointsFactory(ApiRetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OpportunitiesEndpoints get() {
    return provideInstance(module, retrofitProvider);
  }

  /**
   * The order is fixed: the Retrofit is resolved first and then passed to the proxy, so the module
   * method always receives a concrete instance rather than the provider.
   */
  public static OpportunitiesEndpoints provideInstance(ApiRetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideOpportunitiesEndpoints(module, retrofitProvider.get());
  }

  public static ApiRetrofitModule_ProvideOpportunitiesEndpointsFactory create(
      ApiRetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiRetrofitModule_ProvideOpportunitiesEndpointsFactory(module, retrofitProvider);
  }

  public static OpportunitiesEndpoints proxyProvideOpportunitiesEndpoints(ApiRetrofitModule instance,
      Retrofit retrofit) {
    // The module must not return null; if it does, this throws a NullPointerException carrying the
    // message.
    return Preconditions.checkNotNull(instance.provideOpportunitiesEndpoints(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
