/*
 * Fills both injected components of a SettingsFragmentPresenter under Dagger's MembersInjector
 * contract. The two providers are kept from construction. injectMembers takes one instance from
 * each provider and assigns them to the package-visible fields through the static helpers. Those
 * helpers can also be called directly with components the caller supplies.
 */
package com.welronex.mobile.android.presentation.settings.presenter;

import com.welronex.mobile.android.di.repository.login.ApiLoginComponent;
import com.welronex.mobile.android.di.repository.notifications.ApiNotificationsComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragmentPresenter_MembersInjector implements MembersInjector<SettingsFragmentPresenter> {
  /**
   * Providers are kept rather than resolved up front, so each injectMembers call pulls values
   * according to the provider's scope.
   */
  private final Provider<ApiNotificationsComponent> apiNotificationsComponentProvider;

  private final Provider<ApiLoginComponent> apiLoginComponentProvider;

  public SettingsFragmentPresenter_MembersInjector(
      Provider<ApiNotificationsComponent> apiNotificationsComponentProvider,
      Provider<ApiLoginComponent> apiLoginComponentProvider) {
    this.apiNotificationsComponentProvider = apiNotificationsComponentProvider;
    this.apiLoginComponentProvider = apiLoginComponentProvider;
  }

  public static MembersInjector<SettingsFragmentPresenter> create(
      Provider<ApiNotificationsComponent> apiNotificationsComponentProvider,
      Provider<ApiLoginComponent> apiLoginComponentProvider) {
    return new SettingsFragmentPresenter_MembersInjector(apiNotificationsComponentProvider, apiLoginComponentProvider);
  }

  @Override
  public void injectMembers(SettingsFragmentPresenter instance) {
    // Neither assignment reads the other field, so the order of these two calls carries no
    // dependency.
    injectApiNotificationsComponent(instance, apiNotificationsComponentProvider.get());
    injectApiLoginComponent(instance, apiLoginComponentProvider.get());
  }

  public static void injectApiNotificationsComponent(SettingsFragmentPresenter instance,
      ApiNotificationsComponent apiNotificationsComponent) {
    instance.apiNotificationsComponent = apiNotificationsComponent;
  }

  public static void injectApiLoginComponent(SettingsFragmentPresenter instance,
      ApiLoginComponent apiLoginComponent) {
    instance.apiLoginComponent = apiLoginComponent;
  }
}
