/*
 * Supplies FirebaseEndpoints by running ApiRetrofitModule.provideFirebaseEndpoints, which calls
 * retrofit.create, on a Retrofit taken from retrofitProvider. The chain runs from get() to
 * provideInstance to proxyProvideFirebaseEndpoints.
 */
package com.welronex.mobile.android.di.module;

import com.welronex.mobile.android.network.api.endpoints.FirebaseEndpoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiRetrofitModule_ProvideFirebaseEndpointsFactory
    implements Factory<FirebaseEndpoints> {
  private final ApiRetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiRetrofitModule_ProvideFirebaseEndpointsFactory(
      ApiRetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FirebaseEndpoints get() {
    return provideInstance(module, retrofitProvider);
  }

  public static FirebaseEndpoints provideInstance(
      ApiRetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideFirebaseEndpoints(module, retrofitProvider.get());
  }

  /**
   * create() only stores the module and the provider. No Retrofit is fetched and the module is not
   * called until get() or provideInstance runs.
   */
  public static ApiRetrofitModule_ProvideFirebaseEndpointsFactory create(
      ApiRetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiRetrofitModule_ProvideFirebaseEndpointsFactory(module, retrofitProvider);
  }

  public static FirebaseEndpoints proxyProvideFirebaseEndpoints(
      ApiRetrofitModule instance, Retrofit retrofit) {
    // Every call reaches the module afresh and rejects a null result with a NullPointerException
    // and the message below.
    return Preconditions.checkNotNull(
        instance.provideFirebaseEndpoints(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
