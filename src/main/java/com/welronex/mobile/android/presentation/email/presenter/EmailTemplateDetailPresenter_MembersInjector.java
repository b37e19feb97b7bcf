/*
 * Gives EmailTemplateDetailPresenter its apiEmails from a Provider. injectMembers fetches from the
 * provider each time it runs, so whether two presenters share one ApiEmails depends on how that
 * provider is scoped. The static injectApiEmails writes the field.
 */
package com.welronex.mobile.android.presentation.email.presenter;

import com.welronex.mobile.android.di.repository.emails.ApiEmails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailTemplateDetailPresenter_MembersInjector implements MembersInjector<EmailTemplateDetailPresenter> {
  private final Provider<ApiEmails> apiEmailsProvider;

  public EmailTemplateDetailPresenter_MembersInjector(Provider<ApiEmails> apiEmailsProvider) {
    this.apiEmailsProvider = apiEmailsProvider;
  }

  public static MembersInjector<EmailTemplateDetailPresenter> create(
      Provider<ApiEmails> apiEmailsProvider) {
    return new EmailTemplateDetailPresenter_MembersInjector(apiEmailsProvider);
  }

  @Override
  public void injectMembers(EmailTemplateDetailPresenter instance) {
    injectApiEmails(instance, apiEmailsProvider.get());
  }

  public static void injectApiEmails(EmailTemplateDetailPresenter instance, ApiEmails apiEmails) {
    instance.apiEmails = apiEmails;
  }
}
