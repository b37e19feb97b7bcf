/*
 * Supplies ResetActivity's @Inject field as a Dagger MembersInjector. injectMembers asks the
 * stored Provider for an ApiLoginComponent on each call and writes it straight into the activity's
 * field, which is package-visible so this same-package class can assign it. The static create
 * builds the injector from a Provider, and injectApiLoginComponent assigns an instance already in
 * hand.
 */
package com.welronex.mobile.android.presentation.auth.activity;

import com.welronex.mobile.android.di.repository.login.ApiLoginComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetActivity_MembersInjector implements MembersInjector<ResetActivity> {
  private final Provider<ApiLoginComponent> apiLoginComponentProvider;

  public ResetActivity_MembersInjector(Provider<ApiLoginComponent> apiLoginComponentProvider) {
    this.apiLoginComponentProvider = apiLoginComponentProvider;
  }

  public static MembersInjector<ResetActivity> create(
      Provider<ApiLoginComponent> apiLoginComponentProvider) {
    return new ResetActivity_MembersInjector(apiLoginComponentProvider);
  }

  @Override
  public void injectMembers(ResetActivity instance) {
    // A fresh get() on every call means the Provider's own scoping decides whether activities
    // share one component.
    injectApiLoginComponent(instance, apiLoginComponentProvider.get());
  }

  public static void injectApiLoginComponent(
      ResetActivity instance, ApiLoginComponent apiLoginComponent) {
    instance.apiLoginComponent = apiLoginComponent;
  }
}
