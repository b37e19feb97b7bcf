/*
 * Writes the ApiLoginComponent dependency into RegisterActivity's package-visible
 * apiLoginComponent field. injectMembers asks the provider for a value on every call, so whether
 * the instance is shared depends on how that provider is scoped. The static
 * injectApiLoginComponent sets the field directly from a value it is given.
 */
package com.welronex.mobile.android.presentation.auth.activity;

import com.welronex.mobile.android.di.repository.login.ApiLoginComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<ApiLoginComponent> apiLoginComponentProvider;

  public RegisterActivity_MembersInjector(Provider<ApiLoginComponent> apiLoginComponentProvider) {
    this.apiLoginComponentProvider = apiLoginComponentProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<ApiLoginComponent> apiLoginComponentProvider) {
    return new RegisterActivity_MembersInjector(apiLoginComponentProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    injectApiLoginComponent(instance, apiLoginComponentProvider.get());
  }

  public static void injectApiLoginComponent(
      RegisterActivity instance, ApiLoginComponent apiLoginComponent) {
    instance.apiLoginComponent = apiLoginComponent;
  }
}
