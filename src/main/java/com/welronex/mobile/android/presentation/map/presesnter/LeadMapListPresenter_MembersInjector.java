/*
 * Dagger MembersInjector that fills LeadMapListPresenter's package-private leadsComponent field
 * from a Provider. The field has no access modifier, which lets this class in the same package
 * assign it directly.
 */
package com.welronex.mobile.android.presentation.map.presesnter;

import com.welronex.mobile.android.di.repository.leads.ApiLeadsComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeadMapListPresenter_MembersInjector implements MembersInjector<LeadMapListPresenter> {
  private final Provider<ApiLeadsComponent> leadsComponentProvider;

  public LeadMapListPresenter_MembersInjector(Provider<ApiLeadsComponent> leadsComponentProvider) {
    this.leadsComponentProvider = leadsComponentProvider;
  }

  public static MembersInjector<LeadMapListPresenter> create(
      Provider<ApiLeadsComponent> leadsComponentProvider) {
    return new LeadMapListPresenter_MembersInjector(leadsComponentProvider);
  }

  @Override
  public void injectMembers(LeadMapListPresenter instance) {
    // Asks the provider each time a presenter is injected, so the provider's scoping decides
    // whether presenters share one component instance.
    injectLeadsComponent(instance, leadsComponentProvider.get());
  }

  /**
   * Static, so the field can be set without building an injector instance.
   */
  public static void injectLeadsComponent(LeadMapListPresenter instance,
      ApiLeadsComponent leadsComponent) {
    instance.leadsComponent = leadsComponent;
  }
}
