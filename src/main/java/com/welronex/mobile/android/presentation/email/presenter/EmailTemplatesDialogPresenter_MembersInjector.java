/*
 * Sets the single email API field of an EmailTemplatesDialogPresenter from a Dagger provider.
 * injectMembers reads the provider once per call and delegates to the static setter, which can
 * also be used on its own.
 */
package com.welronex.mobile.android.presentation.email.presenter;

import com.welronex.mobile.android.di.repository.emails.ApiEmails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailTemplatesDialogPresenter_MembersInjector
    implements MembersInjector<EmailTemplatesDialogPresenter> {
  private final Provider<ApiEmails> apiEmailsProvider;

  public EmailTemplatesDialogPresenter_MembersInjector(Provider<ApiEmails> apiEmailsProvider) {
    this.apiEmailsProvider = apiEmailsProvider;
  }

  public static MembersInjector<EmailTemplatesDialogPresenter> create(
      Provider<ApiEmails> apiEmailsProvider) {
    return new EmailTemplatesDialogPresenter_MembersInjector(apiEmailsProvider);
  }

  @Override
  public void injectMembers(EmailTemplatesDialogPresenter instance) {
    injectApiEmails(instance, apiEmailsProvider.get());
  }

  /**
   * Assigns the package-visible field directly, overwriting any value it held before.
   */
  public static void injectApiEmails(EmailTemplatesDialogPresenter instance, ApiEmails apiEmails) {
    instance.apiEmails = apiEmails;
  }
}
