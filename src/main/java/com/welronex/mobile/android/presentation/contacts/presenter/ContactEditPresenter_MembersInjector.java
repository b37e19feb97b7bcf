/*
 * Fills ContactEditPresenter's single @Inject field. Each injectMembers call asks the stored
 * Provider for an ApiContacts, and the static injectApiContacts writes that value straight into
 * the package-access field.
 */
package com.welronex.mobile.android.presentation.contacts.presenter;

import com.welronex.mobile.android.di.repository.contacts.ApiContacts;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactEditPresenter_MembersInjector implements MembersInjector<ContactEditPresenter> {
  private final Provider<ApiContacts> apiContactsProvider;

  public ContactEditPresenter_MembersInjector(Provider<ApiContacts> apiContactsProvider) {
    this.apiContactsProvider = apiContactsProvider;
  }

  public static MembersInjector<ContactEditPresenter> create(Provider<ApiContacts> apiContactsProvider) {
    return new ContactEditPresenter_MembersInjector(apiContactsProvider);
  }

  @Override
  public void injectMembers(ContactEditPresenter instance) {
    injectApiContacts(instance, apiContactsProvider.get());
  }

  /**
   * Can set the field on its own, without a provider.
   */
  public static void injectApiContacts(ContactEditPresenter instance, ApiContacts apiContacts) {
    instance.apiContacts = apiContacts;
  }
}
