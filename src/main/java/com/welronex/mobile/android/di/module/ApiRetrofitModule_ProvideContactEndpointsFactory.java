/*
 * Supplies ContactsEndpoints for injection by calling ApiRetrofitModule.provideContactEndpoints,
 * which runs retrofit.create, with a Retrofit drawn from retrofitProvider. get() and the static
 * provideInstance share one code path, and create() only stores its arguments.
 */
package com.welronex.mobile.android.di.module;

import com.welronex.mobile.android.network.api.endpoints.ContactsEndpoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiRetrofitModule_ProvideContactEndpointsFactory
    implements Factory<ContactsEndpoints> {
  private final ApiRetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiRetrofitModule_ProvideContactEndpointsFactory(
      ApiRetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactsEndpoints get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ContactsEndpoints provideInstance(
      ApiRetrofitModule module, Provider<Retrofit> retrofitProvider) {
    // The Retrofit is resolved per call, so the endpoints proxy comes from whatever Retrofit the
    // provider returns at that moment.
    return proxyProvideContactEndpoints(module, retrofitProvider.get());
  }

  public static ApiRetrofitModule_ProvideContactEndpointsFactory create(
      ApiRetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiRetrofitModule_ProvideContactEndpointsFactory(module, retrofitProvider);
  }

  public static ContactsEndpoints proxyProvideContactEndpoints(
      ApiRetrofitModule instance, Retrofit retrofit) {
    // This guards against a null from the module: checkNotNull throws a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        instance.provideContactEndpoints(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
