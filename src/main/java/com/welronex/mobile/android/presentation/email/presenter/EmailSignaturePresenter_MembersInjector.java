/*
 * Sets EmailSignaturePresenter's apiEmails field. The Provider is kept as given and nothing is
 * fetched from it until injectMembers runs. Each call of injectMembers fetches again before
 * handing the instance to the static injectApiEmails.
 */
package com.welronex.mobile.android.presentation.email.presenter;

import com.welronex.mobile.android.di.repository.emails.ApiEmails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailSignaturePresenter_MembersInjector implements MembersInjector<EmailSignaturePresenter> {
  private final Provider<ApiEmails> apiEmailsProvider;

  public EmailSignaturePresenter_MembersInjector(Provider<ApiEmails> apiEmailsProvider) {
    this.apiEmailsProvider = apiEmailsProvider;
  }

  public static MembersInjector<EmailSignaturePresenter> create(
      Provider<ApiEmails> apiEmailsProvider) {
    return new EmailSignaturePresenter_MembersInjector(apiEmailsProvider);
  }

  @Override
  public void injectMembers(EmailSignaturePresenter instance) {
    injectApiEmails(instance, apiEmailsProvider.get());
  }

  public static void injectApiEmails(EmailSignaturePresenter instance, ApiEmails apiEmails) {
    // Writes the field directly, so the field must not be private in the presenter.
    instance.apiEmails = apiEmails;
  }
}
