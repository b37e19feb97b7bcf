/*
 * Sets the presenter's apiNotificationsComponent field from a Provider. The constructor or create
 * stores the Provider. Each injectMembers call then takes one value with get() and passes it to
 * the static injectApiNotificationsComponent, which writes the field directly. That write only
 * compiles while the field stays visible to this package.
 */
package com.welronex.mobile.android.presentation.settings.presenter;

import com.welronex.mobile.android.di.repository.notifications.ApiNotificationsComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class SettingsSaleforcePresenter_MembersInjector implements MembersInjector<SettingsSaleforcePresenter> {
  private final Provider<ApiNotificationsComponent> apiNotificationsComponentProvider;

  public SettingsSaleforcePresenter_MembersInjector(
      Provider<ApiNotificationsComponent> apiNotificationsComponentProvider) {
    this.apiNotificationsComponentProvider = apiNotificationsComponentProvider;
  }

  public static MembersInjector<SettingsSaleforcePresenter> create(
      Provider<ApiNotificationsComponent> apiNotificationsComponentProvider) {
    return new SettingsSaleforcePresenter_MembersInjector(apiNotificationsComponentProvider);
  }

  @Override
  public void injectMembers(SettingsSaleforcePresenter instance) {
    // get() is called again on every injection, so two presenters share a component only if the
    // Provider hands back the same one.
    injectApiNotificationsComponent(instance, apiNotificationsComponentProvider.get());
  }

  public static void injectApiNotificationsComponent(
      SettingsSaleforcePresenter instance,
      ApiNotificationsComponent apiNotificationsComponent) {
    instance.apiNotificationsComponent = apiNotificationsComponent;
  }
}
