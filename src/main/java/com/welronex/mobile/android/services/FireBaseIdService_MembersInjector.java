/*
 * Dagger members injector that fills FireBaseIdService's apiFirebaseComponent field. Each
 * injectMembers call takes a component from the provider and assigns it through the static helper,
 * which writes the package-private field directly.
 */
package com.welronex.mobile.android.services;

import com.welronex.mobile.android.di.repository.firebase.ApiFirebaseComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FireBaseIdService_MembersInjector implements MembersInjector<FireBaseIdService> {
  private final Provider<ApiFirebaseComponent> apiFirebaseComponentProvider;

  public FireBaseIdService_MembersInjector(Provider<ApiFirebaseComponent> apiFirebaseComponentProvider) {
    this.apiFirebaseComponentProvider = apiFirebaseComponentProvider;
  }

  public static MembersInjector<FireBaseIdService> create(Provider<ApiFirebaseComponent> apiFirebaseComponentProvider) {
    return new FireBaseIdService_MembersInjector(apiFirebaseComponentProvider);
  }

  @Override
  public void injectMembers(FireBaseIdService instance) {
    // Calls provider.get() on each injection, so the provider's scoping decides whether service
    // instances share one component.
    injectApiFirebaseComponent(instance, apiFirebaseComponentProvider.get());
  }

  public static void injectApiFirebaseComponent(FireBaseIdService instance, ApiFirebaseComponent apiFirebaseComponent) {
    instance.apiFirebaseComponent = apiFirebaseComponent;
  }
}
