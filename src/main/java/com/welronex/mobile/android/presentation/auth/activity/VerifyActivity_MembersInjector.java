/*
 * Supplies VerifyActivity's @Inject field as a Dagger MembersInjector. injectMembers asks the
 * stored Provider for an ApiLoginComponent on each call and assigns it straight into the
 * activity's package-visible field. The static create builds the injector from a Provider, while
 * injectApiLoginComponent sets an instance already in hand. Nothing else in the activity is set
 * here; its username, context and preference come from initViews.
 */
package com.welronex.mobile.android.presentation.auth.activity;

import com.welronex.mobile.android.di.repository.login.ApiLoginComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyActivity_MembersInjector implements MembersInjector<VerifyActivity> {
  private final Provider<ApiLoginComponent> apiLoginComponentProvider;

  public VerifyActivity_MembersInjector(Provider<ApiLoginComponent> apiLoginComponentProvider) {
    this.apiLoginComponentProvider = apiLoginComponentProvider;
  }

  public static MembersInjector<VerifyActivity> create(
      Provider<ApiLoginComponent> apiLoginComponentProvider) {
    return new VerifyActivity_MembersInjector(apiLoginComponentProvider);
  }

  @Override
  public void injectMembers(VerifyActivity instance) {
    // A fresh get() on every call means the Provider's own scoping decides whether the same
    // component is reused.
    injectApiLoginComponent(instance, apiLoginComponentProvider.get());
  }

  public static void injectApiLoginComponent(
      VerifyActivity instance, ApiLoginComponent apiLoginComponent) {
    instance.apiLoginComponent = apiLoginComponent;
  }
}
