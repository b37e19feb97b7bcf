/*
 * Fills the component field of an ExchangeLoginPresenter from a Provider. Callers use either
 * injectMembers or the static injectComponent, which assigns the package-visible field directly.
 */
package com.welronex.mobile.android.presentation.auth.presenter;

import com.welronex.mobile.android.di.repository.notifications.ApiNotificationsComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeLoginPresenter_MembersInjector implements MembersInjector<ExchangeLoginPresenter> {
  private final Provider<ApiNotificationsComponent> componentProvider;

  public ExchangeLoginPresenter_MembersInjector(Provider<ApiNotificationsComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  public static MembersInjector<ExchangeLoginPresenter> create(Provider<ApiNotificationsComponent> componentProvider) {
    return new ExchangeLoginPresenter_MembersInjector(componentProvider);
  }

  @Override
  public void injectMembers(ExchangeLoginPresenter instance) {
    // The provider is asked on every injection rather than cached, so whether presenters share one
    // component depends on the provider's scope.
    injectComponent(instance, componentProvider.get());
  }

  /**
   * A convenience method for injecting the contents of a {@link ExchangeLoginPresenter}.
   */
  public static void injectComponent(ExchangeLoginPresenter instance, ApiNotificationsComponent component) {
    instance.component = component;
  }
}
