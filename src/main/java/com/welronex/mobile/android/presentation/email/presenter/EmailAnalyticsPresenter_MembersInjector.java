/*
 * Puts an ApiEmails instance into EmailAnalyticsPresenter's apiEmails field. Each call of
 * injectMembers asks the stored Provider for an instance and hands it to the static
 * injectApiEmails. That method writes the field directly, so the field must stay visible within
 * this package.
 */
package com.welronex.mobile.android.presentation.email.presenter;

import com.welronex.mobile.android.di.repository.emails.ApiEmails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailAnalyticsPresenter_MembersInjector implements MembersInjector<EmailAnalyticsPresenter> {
  private final Provider<ApiEmails> apiEmailsProvider;

  public EmailAnalyticsPresenter_MembersInjector(Provider<ApiEmails> apiEmailsProvider) {
    this.apiEmailsProvider = apiEmailsProvider;
  }

  public static MembersInjector<EmailAnalyticsPresenter> create(Provider<ApiEmails> apiEmailsProvider) {
    return new EmailAnalyticsPresenter_MembersInjector(apiEmailsProvider);
  }

  @Override
  public void injectMembers(EmailAnalyticsPresenter instance) {
    injectApiEmails(instance, apiEmailsProvider.get());
  }

  public static void injectApiEmails(EmailAnalyticsPresenter instance, ApiEmails apiEmails) {
    instance.apiEmails = apiEmails;
  }
}
