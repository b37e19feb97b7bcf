/*
 * Turns a Retrofit into EmailEndpoints for Dagger. get() calls provideInstance, which pulls the
 * Retrofit from retrofitProvider and passes it to proxyProvideEmailEndpoints. There,
 * ApiRetrofitModule.provideEmailEndpoints creates the interface proxy.
 */
package com.welronex.mobile.android.di.module;

import com.welronex.mobile.android.network.api.endpoints.EmailEndpoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiRetrofitModule_ProvideEmailEndpointsFactory
    implements Factory<EmailEndpoints> {
  private final ApiRetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiRetrofitModule_ProvideEmailEndpointsFactory(
      ApiRetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EmailEndpoints get() {
    return provideInstance(module, retrofitProvider);
  }

  public static EmailEndpoints provideInstance(
      ApiRetrofitModule module, Provider<Retrofit> retrofitProvider) {
    // No result is stored, so every get() resolves the Retrofit again and yields a separate proxy
    // object.
    return proxyProvideEmailEndpoints(module, retrofitProvider.get());
  }

  public static ApiRetrofitModule_ProvideEmailEndpointsFactory create(
      ApiRetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiRetrofitModule_ProvideEmailEndpointsFactory(module, retrofitProvider);
  }

  public static EmailEndpoints proxyProvideEmailEndpoints(
      ApiRetrofitModule instance, Retrofit retrofit) {
    // A null return from the module stops here with a NullPointerException bearing this message,
    // so no null reaches an injection site.
    return Preconditions.checkNotNull(
        instance.provideEmailEndpoints(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
