/*
 * Sets apiLoginComponent on a LoginPresenter from a Provider, through either injectMembers or the
 * static injectApiLoginComponent. The static method assigns the package-visible field directly.
 */
package com.welronex.mobile.android.presentation.auth.presenter;

import com.welronex.mobile.android.di.repository.login.ApiLoginComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<ApiLoginComponent> apiLoginComponentProvider;

  public LoginPresenter_MembersInjector(Provider<ApiLoginComponent> apiLoginComponentProvider) {
    this.apiLoginComponentProvider = apiLoginComponentProvider;
  }

  public static MembersInjector<LoginPresenter> create(Provider<ApiLoginComponent> apiLoginComponentProvider) {
    return new LoginPresenter_MembersInjector(apiLoginComponentProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // Calls the provider on each injection instead of caching a value, leaving any sharing to the
    // provider's scope.
    injectApiLoginComponent(instance, apiLoginComponentProvider.get());
  }

  /**
   * A convenience method for injecting the contents of a {@link LoginPresenter}.
   */
  public static void injectApiLoginComponent(LoginPresenter instance,
      ApiLoginComponent apiLoginComponent) {
    instance.apiLoginComponent = apiLoginComponent;
  }
}
