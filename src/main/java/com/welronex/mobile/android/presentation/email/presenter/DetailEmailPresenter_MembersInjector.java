/*
 * Assigns DetailEmailPresenter's apiEmails from a Dagger provider, which injectMembers asks for an
 * instance on each call; injectApiEmails can also set the field by itself.
 */
package com.welronex.mobile.android.presentation.email.presenter;

import com.welronex.mobile.android.di.repository.emails.ApiEmails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailEmailPresenter_MembersInjector implements MembersInjector<DetailEmailPresenter> {
  private final Provider<ApiEmails> apiEmailsProvider;

  public DetailEmailPresenter_MembersInjector(Provider<ApiEmails> apiEmailsProvider) {
    this.apiEmailsProvider = apiEmailsProvider;
  }

  public static MembersInjector<DetailEmailPresenter> create(
      Provider<ApiEmails> apiEmailsProvider) {
    return new DetailEmailPresenter_MembersInjector(apiEmailsProvider);
  }

  @Override
  public void injectMembers(DetailEmailPresenter instance) {
    DetailEmailPresenter_MembersInjector.injectApiEmails(instance, apiEmailsProvider.get());
  }

  /**
   * The field is package-private, so this setter works only from the presenter's package.
   */
  public static void injectApiEmails(DetailEmailPresenter instance, ApiEmails apiEmails) {
    instance.apiEmails = apiEmails;
  }
}
