/*
 * Puts the notifications component into a SettingsOfficePresenter under Dagger's MembersInjector
 * contract. The constructor and create only keep the provider. injectMembers takes one instance
 * per call and assigns it straight to the package-visible field. The static helper performs the
 * same assignment with a caller-supplied component.
 */
package com.welronex.mobile.android.presentation.settings.presenter;

import com.welronex.mobile.android.di.repository.notifications.ApiNotificationsComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsOfficePresenter_MembersInjector implements MembersInjector<SettingsOfficePresenter> {
  private final Provider<ApiNotificationsComponent> apiNotificationsComponentProvider;

  public SettingsOfficePresenter_MembersInjector(
      Provider<ApiNotificationsComponent> apiNotificationsComponentProvider) {
    this.apiNotificationsComponentProvider = apiNotificationsComponentProvider;
  }

  public static MembersInjector<SettingsOfficePresenter> create(
      Provider<ApiNotificationsComponent> apiNotificationsComponentProvider) {
    return new SettingsOfficePresenter_MembersInjector(apiNotificationsComponentProvider);
  }

  @Override
  public void injectMembers(SettingsOfficePresenter instance) {
    // A fresh get on each call; the provider's scope decides whether the instance is shared.
    injectApiNotificationsComponent(instance, apiNotificationsComponentProvider.get());
  }

  public static void injectApiNotificationsComponent(SettingsOfficePresenter instance,
      ApiNotificationsComponent apiNotificationsComponent) {
    instance.apiNotificationsComponent = apiNotificationsComponent;
  }
}
