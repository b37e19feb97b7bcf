/*
 * Assigns EmailTemplateAddNewPresenter's apiEmails field from a Provider. create and the
 * constructor only store the provider. injectMembers takes an instance from it at call time and
 * passes it to injectApiEmails, which sets the package-visible field.
 */
package com.welronex.mobile.android.presentation.email.presenter;

import com.welronex.mobile.android.di.repository.emails.ApiEmails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailTemplateAddNewPresenter_MembersInjector implements MembersInjector<EmailTemplateAddNewPresenter> {
  private final Provider<ApiEmails> apiEmailsProvider;

  public EmailTemplateAddNewPresenter_MembersInjector(Provider<ApiEmails> apiEmailsProvider) {
    this.apiEmailsProvider = apiEmailsProvider;
  }

  public static MembersInjector<EmailTemplateAddNewPresenter> create(
      Provider<ApiEmails> apiEmailsProvider) {
    return new EmailTemplateAddNewPresenter_MembersInjector(apiEmailsProvider);
  }

  @Override
  public void injectMembers(EmailTemplateAddNewPresenter instance) {
    injectApiEmails(instance, apiEmailsProvider.get());
  }

  public static void injectApiEmails(EmailTemplateAddNewPresenter instance, ApiEmails apiEmails) {
    instance.apiEmails = apiEmails;
  }
}
