/*
 * Fills the four @Inject fields of ContactDetailsPresenter from one Provider each. The constructor
 * and create only store the providers. injectMembers then calls get() on each, in the order
 * contacts, leads, accounts, emails, and hands the value to a static setter that writes the field
 * directly. The direct writes compile because the presenter's fields have package access and this
 * class is in the same package.
 */
package com.welronex.mobile.android.presentation.contacts.presenter;

import com.welronex.mobile.android.di.repository.accounts.ApiAccounts;
import com.welronex.mobile.android.di.repository.contacts.ApiContacts;
import com.welronex.mobile.android.di.repository.emails.ApiEmails;
import com.welronex.mobile.android.di.repository.leads.ApiLeadsComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactDetailsPresenter_MembersInjector implements MembersInjector<ContactDetailsPresenter> {
  private final Provider<ApiContacts> apiContactsProvider;

  private final Provider<ApiLeadsComponent> leadsComponentProvider;

  private final Provider<ApiAccounts> apiAccountsProvider;

  private final Provider<ApiEmails> apiEmailsProvider;

  /**
   * Keeps the providers without calling them, so no dependency is obtained until injectMembers
   * runs.
   */
  public ContactDetailsPresenter_MembersInjector(Provider<ApiContacts> apiContactsProvider,
      Provider<ApiLeadsComponent> leadsComponentProvider,
      Provider<ApiAccounts> apiAccountsProvider, Provider<ApiEmails> apiEmailsProvider) {
    this.apiContactsProvider = apiContactsProvider;
    this.leadsComponentProvider = leadsComponentProvider;
    this.apiAccountsProvider = apiAccountsProvider;
    this.apiEmailsProvider = apiEmailsProvider;
  }

  public static MembersInjector<ContactDetailsPresenter> create(
      Provider<ApiContacts> apiContactsProvider, Provider<ApiLeadsComponent> leadsComponentProvider,
      Provider<ApiAccounts> apiAccountsProvider, Provider<ApiEmails> apiEmailsProvider) {
    return new ContactDetailsPresenter_MembersInjector(
        apiContactsProvider, leadsComponentProvider, apiAccountsProvider, apiEmailsProvider);
  }

  /**
   * Each call takes new values from the providers, so injecting the same presenter twice
   * overwrites all four fields with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(ContactDetailsPresenter instance) {
    injectApiContacts(instance, apiContactsProvider.get());
    injectLeadsComponent(instance, leadsComponentProvider.get());
    injectApiAccounts(instance, apiAccountsProvider.get());
    injectApiEmails(instance, apiEmailsProvider.get());
  }

  /**
   * These static setters let one field be assigned alone, without building an injector or going
   * through a provider.
   */
  public static void injectApiContacts(
      ContactDetailsPresenter instance, ApiContacts apiContacts) {
    instance.apiContacts = apiContacts;
  }

  public static void injectLeadsComponent(
      ContactDetailsPresenter instance, ApiLeadsComponent leadsComponent) {
    instance.leadsComponent = leadsComponent;
  }

  public static void injectApiAccounts(
      ContactDetailsPresenter instance, ApiAccounts apiAccounts) {
    instance.apiAccounts = apiAccounts;
  }

  public static void injectApiEmails(
      ContactDetailsPresenter instance, ApiEmails apiEmails) {
    instance.apiEmails = apiEmails;
  }
}
