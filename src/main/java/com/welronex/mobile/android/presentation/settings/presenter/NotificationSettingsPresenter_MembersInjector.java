/*
 * Puts the notifications component into a NotificationSettingsPresenter under Dagger's
 * MembersInjector contract. The constructor and create only keep the provider. injectMembers takes
 * one instance from the provider on each call and assigns it straight to the package-visible
 * field. That direct assignment is why the injector sits in the presenter's package.
 */
package com.welronex.mobile.android.presentation.settings.presenter;

import com.welronex.mobile.android.di.repository.notifications.ApiNotificationsComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationSettingsPresenter_MembersInjector implements MembersInjector<NotificationSettingsPresenter> {
  private final Provider<ApiNotificationsComponent> notificationsComponentProvider;

  public NotificationSettingsPresenter_MembersInjector(
      Provider<ApiNotificationsComponent> notificationsComponentProvider) {
    this.notificationsComponentProvider = notificationsComponentProvider;
  }

  public static MembersInjector<NotificationSettingsPresenter> create(
      Provider<ApiNotificationsComponent> notificationsComponentProvider) {
    return new NotificationSettingsPresenter_MembersInjector(notificationsComponentProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsPresenter instance) {
    // Each call gets a value from the provider, so whether presenters share one component depends
    // on the provider's scope.
    injectNotificationsComponent(instance, notificationsComponentProvider.get());
  }

  public static void injectNotificationsComponent(NotificationSettingsPresenter instance,
      ApiNotificationsComponent notificationsComponent) {
    instance.notificationsComponent = notificationsComponent;
  }
}
