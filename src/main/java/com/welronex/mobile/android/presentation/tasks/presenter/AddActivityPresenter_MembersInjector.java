/*
 * Dagger field injector for AddActivityPresenter. It holds one provider per injected API, and
 * injectMembers asks each provider for a value and writes that value straight into the presenter's
 * matching field. The static inject methods each perform a single write and can be called on their
 * own. Five of the fields are package-private and opportunitiesComponent is protected, so this
 * class, in the same package, can assign all of them directly.
 */
package com.welronex.mobile.android.presentation.tasks.presenter;

import com.welronex.mobile.android.di.repository.accounts.ApiAccounts;
import com.welronex.mobile.android.di.repository.contacts.ApiContacts;
import com.welronex.mobile.android.di.repository.emails.ApiEmails;
import com.welronex.mobile.android.di.repository.leads.ApiLeadsComponent;
import com.welronex.mobile.android.di.repository.opportunities.ApiOpportunitiesComponent;
import com.welronex.mobile.android.di.repository.tasks.ApiTasksComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddActivityPresenter_MembersInjector implements MembersInjector<AddActivityPresenter> {
  /**
   * The Api Account's Interface.
   */
  private final Provider<ApiAccounts> apiAccountsProvider;

  /**
   * The Api Task's Component.
   */
  private final Provider<ApiTasksComponent> apiTasksComponentProvider;

  /**
   * The Api Contact's interface.
   */
  private final Provider<ApiContacts> apiContactsProvider;

  /**
   * The Api Lead's Component.
   */
  private final Provider<ApiLeadsComponent> apiLeadsComponentProvider;

  /**
   * The Api Email's interface.
   */
  private final Provider<ApiEmails> apiEmailsProvider;
  /**
   * The Opportunity Component.
   */
  private final Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public AddActivityPresenter_MembersInjector(Provider<ApiAccounts> apiAccountsProvider, Provider<ApiTasksComponent> apiTasksComponentProvider, Provider<ApiContacts> apiContactsProvider, Provider<ApiLeadsComponent> apiLeadsComponentProvider, Provider<ApiEmails> apiEmailsProvider, Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider) {  
    this.apiAccountsProvider = apiAccountsProvider;  
    this.apiTasksComponentProvider = apiTasksComponentProvider;  
    this.apiContactsProvider = apiContactsProvider;  
    this.apiLeadsComponentProvider = apiLeadsComponentProvider;  
    this.apiEmailsProvider = apiEmailsProvider;  
    this.opportunitiesComponentProvider = opportunitiesComponentProvider;  
  }

  /**
   * Factory form of the constructor, taking the providers in the same order.
   */
  public static MembersInjector<AddActivityPresenter> create(Provider<ApiAccounts> apiAccountsProvider, Provider<ApiTasksComponent> apiTasksComponentProvider, Provider<ApiContacts> apiContactsProvider, Provider<ApiLeadsComponent> apiLeadsComponentProvider, Provider<ApiEmails> apiEmailsProvider, Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider) {  
      return new AddActivityPresenter_MembersInjector(apiAccountsProvider, apiTasksComponentProvider, apiContactsProvider, apiLeadsComponentProvider, apiEmailsProvider, opportunitiesComponentProvider);
  }

  /**
   * Calls get() on each provider once per injected instance, so the presenter receives whatever
   * each provider hands out at that moment; the six writes do not depend on each other or on their
   * order.
   */
  @Override
  public void injectMembers(AddActivityPresenter instance) {  
    injectApiAccounts(instance, apiAccountsProvider.get());
    injectApiTasksComponent(instance, apiTasksComponentProvider.get());
    injectApiContacts(instance, apiContactsProvider.get());
    injectApiLeadsComponent(instance, apiLeadsComponentProvider.get());
    injectApiEmails(instance, apiEmailsProvider.get());
    injectOpportunitiesComponent(instance, opportunitiesComponentProvider.get());
  }

  /**
   * Overwrites the field even when it is already set, as each inject method below does.
   */
  public static void injectApiAccounts(AddActivityPresenter instance, ApiAccounts apiAccounts) {  
    instance.apiAccounts = apiAccounts;
  }

  public static void injectApiTasksComponent(AddActivityPresenter instance, ApiTasksComponent apiTasksComponent) {  
    instance.apiTasksComponent = apiTasksComponent;
  }

  public static void injectApiContacts(AddActivityPresenter instance, ApiContacts apiContacts) {  
    instance.apiContacts = apiContacts;
  }

  public static void injectApiLeadsComponent(AddActivityPresenter instance, ApiLeadsComponent apiLeadsComponent) {  
    instance.apiLeadsComponent = apiLeadsComponent;
  }

  public static void injectApiEmails(AddActivityPresenter instance, ApiEmails apiEmails) {  
    instance.apiEmails = apiEmails;
  }

  /**
   * opportunitiesComponent is protected rather than package-private, and it is written the same
   * way.
   */
  public static void injectOpportunitiesComponent(AddActivityPresenter instance, ApiOpportunitiesComponent opportunitiesComponent) {  
    instance.opportunitiesComponent = opportunitiesComponent;
  }
}
