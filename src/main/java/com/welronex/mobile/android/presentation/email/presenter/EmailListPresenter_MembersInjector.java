/*
 * Supplies EmailListPresenter's apiEmails field from a Provider. Each injectMembers call takes one
 * instance from the provider and passes it to injectApiEmails. That static helper can also be
 * called on its own when an ApiEmails is already at hand.
 */
package com.welronex.mobile.android.presentation.email.presenter;

import com.welronex.mobile.android.di.repository.emails.ApiEmails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailListPresenter_MembersInjector implements MembersInjector<EmailListPresenter> {
  private final Provider<ApiEmails> apiEmailsProvider;

  public EmailListPresenter_MembersInjector(Provider<ApiEmails> apiEmailsProvider) {
    this.apiEmailsProvider = apiEmailsProvider;
  }

  public static MembersInjector<EmailListPresenter> create(Provider<ApiEmails> apiEmailsProvider) {
    return new EmailListPresenter_MembersInjector(apiEmailsProvider);
  }

  @Override
  public void injectMembers(EmailListPresenter instance) {
    injectApiEmails(instance, apiEmailsProvider.get());
  }

  public static void injectApiEmails(EmailListPresenter instance, ApiEmails apiEmails) {
    instance.apiEmails = apiEmails;
  }
}
