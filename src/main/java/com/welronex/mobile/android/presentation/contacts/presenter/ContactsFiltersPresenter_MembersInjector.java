/*
 * Injects ContactsFiltersPresenter's ApiContacts. create wraps the provider, and each
 * injectMembers call takes a value from it with get() and assigns it to the package-access field
 * through the static injectApiContacts.
 */
package com.welronex.mobile.android.presentation.contacts.presenter;

import com.welronex.mobile.android.di.repository.contacts.ApiContacts;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsFiltersPresenter_MembersInjector implements MembersInjector<ContactsFiltersPresenter> {
  private final Provider<ApiContacts> apiContactsProvider;

  public ContactsFiltersPresenter_MembersInjector(Provider<ApiContacts> apiContactsProvider) {
    this.apiContactsProvider = apiContactsProvider;
  }

  public static MembersInjector<ContactsFiltersPresenter> create(Provider<ApiContacts> apiContactsProvider) {
    return new ContactsFiltersPresenter_MembersInjector(apiContactsProvider);
  }

  @Override
  public void injectMembers(ContactsFiltersPresenter instance) {
    // get() runs again on every injection, so re-injecting replaces the field.
    injectApiContacts(instance, apiContactsProvider.get());
  }

  public static void injectApiContacts(ContactsFiltersPresenter instance, ApiContacts apiContacts) {
    instance.apiContacts = apiContacts;
  }
}
