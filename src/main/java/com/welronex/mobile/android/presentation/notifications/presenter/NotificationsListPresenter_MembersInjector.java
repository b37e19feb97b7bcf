/*
 * Sets the two injected fields of a NotificationsListPresenter from providers. injectMembers asks
 * each provider for a value on every call and assigns the fields directly. That works because the
 * fields are package-private and this class is in the same package. The static inject methods
 * allow setting one field alone with a given value.
 */
package com.welronex.mobile.android.presentation.notifications.presenter;

import com.welronex.mobile.android.di.repository.emails.ApiEmails;
import com.welronex.mobile.android.di.repository.notifications.ApiNotificationsComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsListPresenter_MembersInjector implements MembersInjector<NotificationsListPresenter> {
  private final Provider<ApiNotificationsComponent> apiNotificationsComponentProvider;

  private final Provider<ApiEmails> apiEmailsProvider;

  public NotificationsListPresenter_MembersInjector(
      Provider<ApiNotificationsComponent> apiNotificationsComponentProvider,
      Provider<ApiEmails> apiEmailsProvider) {
    this.apiNotificationsComponentProvider = apiNotificationsComponentProvider;
    this.apiEmailsProvider = apiEmailsProvider;
  }

  public static MembersInjector<NotificationsListPresenter> create(
      Provider<ApiNotificationsComponent> apiNotificationsComponentProvider,
      Provider<ApiEmails> apiEmailsProvider) {
    return new NotificationsListPresenter_MembersInjector(apiNotificationsComponentProvider, apiEmailsProvider);
  }

  @Override
  public void injectMembers(NotificationsListPresenter instance) {
    // The notifications component is assigned before the email API; each get call may return a new
    // or a shared instance, depending on the provider.
    injectApiNotificationsComponent(instance, apiNotificationsComponentProvider.get());
    injectApiEmails(instance, apiEmailsProvider.get());
  }

  public static void injectApiNotificationsComponent(NotificationsListPresenter instance,
      ApiNotificationsComponent apiNotificationsComponent) {
    instance.apiNotificationsComponent = apiNotificationsComponent;
  }

  public static void injectApiEmails(NotificationsListPresenter instance, ApiEmails apiEmails) {
    instance.apiEmails = apiEmails;
  }
}
