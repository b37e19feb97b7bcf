/*
 * Sets ChangeAddressPresenter's apiEmails from a Provider: create wraps the provider, and
 * injectMembers fetches an instance on every call and writes it through injectApiEmails.
 */
package com.welronex.mobile.android.presentation.address.presenter;

import com.welronex.mobile.android.di.repository.emails.ApiEmails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeAddressPresenter_MembersInjector implements MembersInjector<ChangeAddressPresenter> {
  private final Provider<ApiEmails> apiEmailsProvider;

  public ChangeAddressPresenter_MembersInjector(Provider<ApiEmails> apiEmailsProvider) {
    this.apiEmailsProvider = apiEmailsProvider;
  }

  public static MembersInjector<ChangeAddressPresenter> create(
      Provider<ApiEmails> apiEmailsProvider) {
    return new ChangeAddressPresenter_MembersInjector(apiEmailsProvider);
  }

  @Override
  public void injectMembers(ChangeAddressPresenter instance) {
    injectApiEmails(instance, apiEmailsProvider.get());
  }

  public static void injectApiEmails(ChangeAddressPresenter instance, ApiEmails apiEmails) {
    // Plain field write, which is why apiEmails is package-private in the presenter.
    instance.apiEmails = apiEmails;
  }
}
