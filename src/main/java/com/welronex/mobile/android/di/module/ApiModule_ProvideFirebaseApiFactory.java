/*
 * Supplies ApiFirebase to the graph by fetching a FirebaseEndpoints from its provider and passing
 * it to ApiModule.provideFirebaseApi. Calls flow from get through the static provideInstance,
 * which resolves the provider, into the static proxyProvideFirebaseApi, which invokes the module
 * and null-checks the result. create builds the factory. Each get call runs the whole chain again.
 */
package com.welronex.mobile.android.di.module;

import com.welronex.mobile.android.di.repository.firebase.ApiFirebase;
import com.welronex.mobile.android.network.api.endpoints.FirebaseEndpoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideFirebaseApiFactory implements Factory<ApiFirebase> {
  private final ApiModule module;

  private final Provider<FirebaseEndpoints> firebaseEndpointsProvider;

  public ApiModule_ProvideFirebaseApiFactory(
      ApiModule module, Provider<FirebaseEndpoints> firebaseEndpointsProvider) {
    this.module = module;
    this.firebaseEndpointsProvider = firebaseEndpointsProvider;
  }

  @Override
  public ApiFirebase get() {
    return provideInstance(module, firebaseEndpointsProvider);
  }

  public static ApiFirebase provideInstance(
      ApiModule module, Provider<FirebaseEndpoints> firebaseEndpointsProvider) {
    return proxyProvideFirebaseApi(module, firebaseEndpointsProvider.get());
  }

  public static ApiModule_ProvideFirebaseApiFactory create(
      ApiModule module, Provider<FirebaseEndpoints> firebaseEndpointsProvider) {
    return new ApiModule_ProvideFirebaseApiFactory(module, firebaseEndpointsProvider);
  }

  /**
   * A null returned by provideFirebaseApi becomes an exception with the message below, so
   * injection fails at once instead of carrying a null forward.
   */
  public static ApiFirebase proxyProvideFirebaseApi(
      ApiModule instance, FirebaseEndpoints firebaseEndpoints) {
    return Preconditions.checkNotNull(instance.provideFirebaseApi(firebaseEndpoints), "Cannot return null from a non-@Nullable @Provides method");
  }
}
