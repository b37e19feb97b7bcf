/*
 * Sets the five injected fields of OpportunitiesDetailsPresenter from Dagger Provider objects. The
 * constructor, or create, only stores the providers. injectMembers then calls get on each provider
 * once and assigns the results through the static inject methods, in the order accounts, leads,
 * emails, common, opportunities. Those methods write the fields directly, which works because the
 * presenter's fields are package-visible or protected and this class is in the same package.
 */
package com.welronex.mobile.android.presentation.opportunities.presenter;

import com.welronex.mobile.android.di.repository.accounts.ApiAccounts;
import com.welronex.mobile.android.di.repository.common.ApiCommon;
import com.welronex.mobile.android.di.repository.emails.ApiEmails;
import com.welronex.mobile.android.di.repository.leads.ApiLeadsComponent;
import com.welronex.mobile.android.di.repository.opportunities.ApiOpportunitiesComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpportunitiesDetailsPresenter_MembersInjector implements MembersInjector<OpportunitiesDetailsPresenter> {
  private final Provider<ApiAccounts> apiAccountsProvider;

  private final Provider<ApiLeadsComponent> leadsComponentProvider;

  private final Provider<ApiEmails> apiEmailsProvider;

  private final Provider<ApiCommon> apiCommonComponentProvider;

  private final Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider;

  /**
   * Providers are stored as given, and no value is fetched until injectMembers runs.
   */
  public OpportunitiesDetailsPresenter_MembersInjector(
      Provider<ApiAccounts> apiAccountsProvider,
      Provider<ApiLeadsComponent> leadsComponentProvider,
      Provider<ApiEmails> apiEmailsProvider,
      Provider<ApiCommon> apiCommonComponentProvider,
      Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider) {
    this.apiAccountsProvider = apiAccountsProvider;
    this.leadsComponentProvider = leadsComponentProvider;
    this.apiEmailsProvider = apiEmailsProvider;
    this.apiCommonComponentProvider = apiCommonComponentProvider;
    this.opportunitiesComponentProvider = opportunitiesComponentProvider;
  }

  /**
   * Factory that does the same as calling the constructor with these five providers.
   */
  public static MembersInjector<OpportunitiesDetailsPresenter> create(
      Provider<ApiAccounts> apiAccountsProvider,
      Provider<ApiLeadsComponent> leadsComponentProvider,
      Provider<ApiEmails> apiEmailsProvider,
      Provider<ApiCommon> apiCommonComponentProvider,
      Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider) {
    return new OpportunitiesDetailsPresenter_MembersInjector(apiAccountsProvider, leadsComponentProvider, apiEmailsProvider, apiCommonComponentProvider, opportunitiesComponentProvider);
  }

  /**
   * Every call asks each provider again, so whether instances are shared between presenters
   * depends on the provider's binding.
   */
  @Override
  public void injectMembers(OpportunitiesDetailsPresenter instance) {
    injectApiAccounts(instance, apiAccountsProvider.get());
    injectLeadsComponent(instance, leadsComponentProvider.get());
    injectApiEmails(instance, apiEmailsProvider.get());
    injectApiCommonComponent(instance, apiCommonComponentProvider.get());
    injectOpportunitiesComponent(instance, opportunitiesComponentProvider.get());
  }

  /**
   * The static setters allow injection without an injector instance. They assign the given value
   * as is, with no null check.
   */
  public static void injectApiAccounts(OpportunitiesDetailsPresenter instance,
      ApiAccounts apiAccounts) {
    instance.apiAccounts = apiAccounts;
  }

  public static void injectLeadsComponent(OpportunitiesDetailsPresenter instance,
      ApiLeadsComponent leadsComponent) {
    instance.leadsComponent = leadsComponent;
  }

  public static void injectApiEmails(OpportunitiesDetailsPresenter instance, ApiEmails apiEmails) {
    instance.apiEmails = apiEmails;
  }

  public static void injectApiCommonComponent(OpportunitiesDetailsPresenter instance,
      ApiCommon apiCommonComponent) {
    instance.apiCommonComponent = apiCommonComponent;
  }

  public static void injectOpportunitiesComponent(OpportunitiesDetailsPresenter instance,
      ApiOpportunitiesComponent opportunitiesComponent) {
    instance.opportunitiesComponent = opportunitiesComponent;
  }
}
