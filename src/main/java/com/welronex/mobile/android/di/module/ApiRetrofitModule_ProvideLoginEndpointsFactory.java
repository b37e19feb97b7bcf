/*
 * Supplies LoginEndpoints to Dagger's object graph by having an ApiRetrofitModule build it from a
 * Retrofit. get, provideInstance and proxyProvideLoginEndpoints form one chain. The instance
 * method passes its stored fields to the static one, which fetches the Retrofit from the provider
 * and hands it to the module.
 */
package com.welronex.mobile.android.di.module;

import com.welronex.mobile.android.network.api.endpoints.LoginEndpoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiRetrofitModule_ProvideLoginEndpointsFactory implements Factory<LoginEndpoints> {
  private final ApiRetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiRetrofitModule_ProvideLoginEndpointsFactory(ApiRetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginEndpoints get() {
    return provideInstance(module, retrofitProvider);
  }

  public static LoginEndpoints provideInstance(ApiRetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideLoginEndpoints(module, retrofitProvider.get());
  }

  public static ApiRetrofitModule_ProvideLoginEndpointsFactory create(ApiRetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiRetrofitModule_ProvideLoginEndpointsFactory(module, retrofitProvider);
  }

  public static LoginEndpoints proxyProvideLoginEndpoints(ApiRetrofitModule instance,
      Retrofit retrofit) {
    // If the module returns null, this throws a NullPointerException carrying the message, so a
    // caller never receives null.
    return Preconditions.checkNotNull(instance.provideLoginEndpoints(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
