/*
 * Puts the notifications component into a SettingsExchangePresenter under Dagger's MembersInjector
 * contract. The constructor and create only keep the provider. injectMembers takes one instance
 * per call and assigns it straight to the package-visible field. The static
 * injectApiNotificationsComponent performs the same assignment with a component the caller
 * supplies.
 */
package com.welronex.mobile.android.presentation.settings.presenter;

import com.welronex.mobile.android.di.repository.notifications.ApiNotificationsComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsExchangePresenter_MembersInjector implements MembersInjector<SettingsExchangePresenter> {
  private final Provider<ApiNotificationsComponent> apiNotificationsComponentProvider;

  public SettingsExchangePresenter_MembersInjector(
      Provider<ApiNotificationsComponent> apiNotificationsComponentProvider) {
    this.apiNotificationsComponentProvider = apiNotificationsComponentProvider;
  }

  public static MembersInjector<SettingsExchangePresenter> create(
      Provider<ApiNotificationsComponent> apiNotificationsComponentProvider) {
    return new SettingsExchangePresenter_MembersInjector(apiNotificationsComponentProvider);
  }

  @Override
  public void injectMembers(SettingsExchangePresenter instance) {
    // A fresh get on each call; the provider's scope decides whether the instance is shared.
    injectApiNotificationsComponent(instance, apiNotificationsComponentProvider.get());
  }

  public static void injectApiNotificationsComponent(SettingsExchangePresenter instance,
      ApiNotificationsComponent apiNotificationsComponent) {
    instance.apiNotificationsComponent = apiNotificationsComponent;
  }
}
