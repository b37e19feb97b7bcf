package com.welronex.mobile.android.presentation.settings.activity;

import com.welronex.mobile.android.di.repository.notifications.ApiNotificationsComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the notifications component to a settings activity's field.
 */
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<ApiNotificationsComponent> apiNotificationsComponentProvider;

  public SettingsActivity_MembersInjector(
      Provider<ApiNotificationsComponent> apiNotificationsComponentProvider) {
    this.apiNotificationsComponentProvider = apiNotificationsComponentProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<ApiNotificationsComponent> apiNotificationsComponentProvider) {
    return new SettingsActivity_MembersInjector(apiNotificationsComponentProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Takes a value from the provider on every call. The target field is package-private so this
    // class can assign it.
    injectApiNotificationsComponent(instance, apiNotificationsComponentProvider.get());
  }

  public static void injectApiNotificationsComponent(SettingsActivity instance,
      ApiNotificationsComponent apiNotificationsComponent) {
    instance.apiNotificationsComponent = apiNotificationsComponent;
  }
}
