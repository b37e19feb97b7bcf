/*
 * Hands MeetingsEndpoints to Dagger by feeding a Retrofit from the injected provider into
 * ApiRetrofitModule.provideMeetingsEndpoints. Each request runs get, then provideInstance, then
 * proxyProvideMeetingsEndpoints, and the last of these adds a non-null check on the module's
 * result.
 */
package com.welronex.mobile.android.di.module;

import com.welronex.mobile.android.network.api.endpoints.MeetingsEndpoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiRetrofitModule_ProvideMeetingsEndpointsFactory implements Factory<MeetingsEndpoints> {
  private final ApiRetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * The constructor only stores its two collaborators and resolves no dependency, so no Retrofit
   * is fetched until get runs.
   */
  public ApiRetrofitModule_ProvideMeetingsEndpointsFactory(ApiRetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MeetingsEndpoints get() {
    return provideInstance(module, retrofitProvider);
  }

  public static MeetingsEndpoints provideInstance(ApiRetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideMeetingsEndpoints(module, retrofitProvider.get());
  }

  public static ApiRetrofitModule_ProvideMeetingsEndpointsFactory create(ApiRetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiRetrofitModule_ProvideMeetingsEndpointsFactory(module, retrofitProvider);
  }

  public static MeetingsEndpoints proxyProvideMeetingsEndpoints(ApiRetrofitModule instance,
      Retrofit retrofit) {
    // Throws a NullPointerException with the given message when the module yields null, which
    // enforces the non-nullable contract of the provide method.
    return Preconditions.checkNotNull(instance.provideMeetingsEndpoints(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
