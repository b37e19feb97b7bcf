/*
 * Sets the package-private leadsComponent and apiEmails fields of a LeadDetailViewPresenter from
 * two Providers, following Dagger's MembersInjector contract. The static inject methods can also
 * be called one at a time on an instance already built.
 */
package com.welronex.mobile.android.presentation.lead.presenter;

import com.welronex.mobile.android.di.repository.emails.ApiEmails;
import com.welronex.mobile.android.di.repository.leads.ApiLeadsComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeadDetailViewPresenter_MembersInjector
    implements MembersInjector<LeadDetailViewPresenter> {
  private final Provider<ApiLeadsComponent> leadsComponentProvider;

  private final Provider<ApiEmails> apiEmailsProvider;

  public LeadDetailViewPresenter_MembersInjector(
      Provider<ApiLeadsComponent> leadsComponentProvider, Provider<ApiEmails> apiEmailsProvider) {
    this.leadsComponentProvider = leadsComponentProvider;
    this.apiEmailsProvider = apiEmailsProvider;
  }

  public static MembersInjector<LeadDetailViewPresenter> create(
      Provider<ApiLeadsComponent> leadsComponentProvider, Provider<ApiEmails> apiEmailsProvider) {
    return new LeadDetailViewPresenter_MembersInjector(leadsComponentProvider, apiEmailsProvider);
  }

  @Override
  public void injectMembers(LeadDetailViewPresenter instance) {
    // Leads first, then emails, each provider queried once; if the first get() throws, apiEmails
    // is left unset.
    injectLeadsComponent(instance, leadsComponentProvider.get());
    injectApiEmails(instance, apiEmailsProvider.get());
  }

  public static void injectLeadsComponent(
      LeadDetailViewPresenter instance, ApiLeadsComponent leadsComponent) {
    instance.leadsComponent = leadsComponent;
  }

  public static void injectApiEmails(
      LeadDetailViewPresenter instance, ApiEmails apiEmails) {
    instance.apiEmails = apiEmails;
  }
}
