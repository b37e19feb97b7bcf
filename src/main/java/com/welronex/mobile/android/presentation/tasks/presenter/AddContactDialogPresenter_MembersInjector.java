/*
 * Dagger field injector that sets AddContactDialogPresenter's package-private apiContacts from a
 * single provider.
 */
package com.welronex.mobile.android.presentation.tasks.presenter;

import com.welronex.mobile.android.di.repository.contacts.ApiContacts;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddContactDialogPresenter_MembersInjector implements MembersInjector<AddContactDialogPresenter> {
  /**
   * The Contact's Definition.
   */
  private final Provider<ApiContacts> apiContactsProvider;

  /**
   * Only stores the provider; nothing is fetched until injection.
   */
  public AddContactDialogPresenter_MembersInjector(Provider<ApiContacts> apiContactsProvider) {  
    this.apiContactsProvider = apiContactsProvider;  
  }

  public static MembersInjector<AddContactDialogPresenter> create(Provider<ApiContacts> apiContactsProvider) {  
      return new AddContactDialogPresenter_MembersInjector(apiContactsProvider);
  }

  @Override
  public void injectMembers(AddContactDialogPresenter instance) {  
    // Takes a fresh value from the provider on every call and overwrites the field with it.
    injectApiContacts(instance, apiContactsProvider.get());
  }

  public static void injectApiContacts(AddContactDialogPresenter instance, ApiContacts apiContacts) {  
    instance.apiContacts = apiContacts;
  }
}
