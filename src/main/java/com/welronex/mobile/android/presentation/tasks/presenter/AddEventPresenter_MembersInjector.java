/*
 * Assigns the five API dependencies of AddEventPresenter from stored providers. injectMembers asks
 * each provider for one value, in the order accounts, leads, common, contacts, opportunities. Each
 * value goes to a static helper that writes the matching field on the presenter. The helpers can
 * also be called on their own to set a single field.
 */
package com.welronex.mobile.android.presentation.tasks.presenter;

import com.welronex.mobile.android.di.repository.accounts.ApiAccounts;
import com.welronex.mobile.android.di.repository.common.ApiCommon;
import com.welronex.mobile.android.di.repository.contacts.ApiContacts;
import com.welronex.mobile.android.di.repository.leads.ApiLeadsComponent;
import com.welronex.mobile.android.di.repository.opportunities.ApiOpportunitiesComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each provider is held for the life of the injector and is asked again on every injectMembers
 * call. What a presenter receives therefore depends on how that provider is bound.
 */
public final class AddEventPresenter_MembersInjector implements MembersInjector<AddEventPresenter> {
  private final Provider<ApiAccounts> apiAccountsProvider;

  private final Provider<ApiLeadsComponent> apiLeadsComponentProvider;

  private final Provider<ApiCommon> apiCommonComponentProvider;

  private final Provider<ApiContacts> apiContactsProvider;

  private final Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider;

  public AddEventPresenter_MembersInjector(Provider<ApiAccounts> apiAccountsProvider,
      Provider<ApiLeadsComponent> apiLeadsComponentProvider,
      Provider<ApiCommon> apiCommonComponentProvider,
      Provider<ApiContacts> apiContactsProvider,
      Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider) {
    this.apiAccountsProvider = apiAccountsProvider;
    this.apiLeadsComponentProvider = apiLeadsComponentProvider;
    this.apiCommonComponentProvider = apiCommonComponentProvider;
    this.apiContactsProvider = apiContactsProvider;
    this.opportunitiesComponentProvider = opportunitiesComponentProvider;
  }

  /**
   * Static factory that is equivalent to calling the constructor with the same five providers in
   * the same order.
   */
  public static MembersInjector<AddEventPresenter> create(Provider<ApiAccounts> apiAccountsProvider,
      Provider<ApiLeadsComponent> apiLeadsComponentProvider,
      Provider<ApiCommon> apiCommonComponentProvider,
      Provider<ApiContacts> apiContactsProvider,
      Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider) {
    return new AddEventPresenter_MembersInjector(apiAccountsProvider, apiLeadsComponentProvider, apiCommonComponentProvider, apiContactsProvider, opportunitiesComponentProvider);
  }

  /**
   * Calls get() on each provider once per presenter and assigns the result. Nothing here checks
   * for null.
   */
  @Override
  public void injectMembers(AddEventPresenter instance) {
    injectApiAccounts(instance, apiAccountsProvider.get());
    injectApiLeadsComponent(instance, apiLeadsComponentProvider.get());
    injectApiCommonComponent(instance, apiCommonComponentProvider.get());
    injectApiContacts(instance, apiContactsProvider.get());
    injectOpportunitiesComponent(instance, opportunitiesComponentProvider.get());
  }

  /**
   * Each helper writes straight to a non-private field, so it only works while the helper sits in
   * the presenter's package.
   */
  public static void injectApiAccounts(AddEventPresenter instance, ApiAccounts apiAccounts) {
    instance.apiAccounts = apiAccounts;
  }

  public static void injectApiLeadsComponent(AddEventPresenter instance,
      ApiLeadsComponent apiLeadsComponent) {
    instance.apiLeadsComponent = apiLeadsComponent;
  }

  public static void injectApiCommonComponent(AddEventPresenter instance,
      ApiCommon apiCommonComponent) {
    instance.apiCommonComponent = apiCommonComponent;
  }

  public static void injectApiContacts(AddEventPresenter instance,
      ApiContacts apiContacts) {
    instance.apiContacts = apiContacts;
  }

  public static void injectOpportunitiesComponent(AddEventPresenter instance,
      ApiOpportunitiesComponent opportunitiesComponent) {
    instance.opportunitiesComponent = opportunitiesComponent;
  }
}
