/*
 * Injects ContactsListPresenter's ApiContacts field. The constructor and create only keep the
 * provider. Each injectMembers call takes a value with get() and writes it into the package-access
 * field through the static injectApiContacts.
 */
package com.welronex.mobile.android.presentation.contacts.presenter;

import com.welronex.mobile.android.di.repository.contacts.ApiContacts;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsListPresenter_MembersInjector implements MembersInjector<ContactsListPresenter> {
  private final Provider<ApiContacts> apiContactsProvider;

  public ContactsListPresenter_MembersInjector(Provider<ApiContacts> apiContactsProvider) {
    this.apiContactsProvider = apiContactsProvider;
  }

  public static MembersInjector<ContactsListPresenter> create(Provider<ApiContacts> apiContactsProvider) {
    return new ContactsListPresenter_MembersInjector(apiContactsProvider);
  }

  @Override
  public void injectMembers(ContactsListPresenter instance) {
    injectApiContacts(instance, apiContactsProvider.get());
  }

  /**
   * Sets the field directly, without going through the provider.
   */
  public static void injectApiContacts(ContactsListPresenter instance, ApiContacts apiContacts) {
    instance.apiContacts = apiContacts;
  }
}
