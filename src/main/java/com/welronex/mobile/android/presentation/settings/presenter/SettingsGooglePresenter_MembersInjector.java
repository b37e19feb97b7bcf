/*
 * Puts the notifications component into a SettingsGooglePresenter under Dagger's MembersInjector
 * contract. The constructor and create only keep the provider. injectMembers takes one instance
 * per call and assigns it straight to the package-visible field. The static helper performs the
 * same assignment with a caller-supplied component.
 */
package com.welronex.mobile.android.presentation.settings.presenter;

import com.welronex.mobile.android.di.repository.notifications.ApiNotificationsComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsGooglePresenter_MembersInjector implements MembersInjector<SettingsGooglePresenter> {
  private final Provider<ApiNotificationsComponent> apiNotificationsComponentProvider;

  public SettingsGooglePresenter_MembersInjector(
      Provider<ApiNotificationsComponent> apiNotificationsComponentProvider) {
    this.apiNotificationsComponentProvider = apiNotificationsComponentProvider;
  }

  public static MembersInjector<SettingsGooglePresenter> create(
      Provider<ApiNotificationsComponent> apiNotificationsComponentProvider) {
    return new SettingsGooglePresenter_MembersInjector(apiNotificationsComponentProvider);
  }

  @Override
  public void injectMembers(SettingsGooglePresenter instance) {
    // A fresh get on each call; the provider's scope decides whether the instance is shared.
    injectApiNotificationsComponent(instance, apiNotificationsComponentProvider.get());
  }

  public static void injectApiNotificationsComponent(SettingsGooglePresenter instance,
      ApiNotificationsComponent apiNotificationsComponent) {
    instance.apiNotificationsComponent = apiNotificationsComponent;
  }
}
