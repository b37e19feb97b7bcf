/*
 * Sets the package-private leadsComponent field of a LeadsAddNewPresenter from a Provider,
 * following Dagger's MembersInjector contract. Sharing the presenter's package is what allows the
 * direct assignment.
 */
package com.welronex.mobile.android.presentation.lead.presenter;

import com.welronex.mobile.android.di.repository.leads.ApiLeadsComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeadsAddNewPresenter_MembersInjector
    implements MembersInjector<LeadsAddNewPresenter> {
  private final Provider<ApiLeadsComponent> leadsComponentProvider;

  public LeadsAddNewPresenter_MembersInjector(Provider<ApiLeadsComponent> leadsComponentProvider) {
    this.leadsComponentProvider = leadsComponentProvider;
  }

  public static MembersInjector<LeadsAddNewPresenter> create(
      Provider<ApiLeadsComponent> leadsComponentProvider) {
    return new LeadsAddNewPresenter_MembersInjector(leadsComponentProvider);
  }

  @Override
  public void injectMembers(LeadsAddNewPresenter instance) {
    // Calls get() once per injection; whether the instance is shared depends on the provider's
    // binding.
    injectLeadsComponent(instance, leadsComponentProvider.get());
  }

  public static void injectLeadsComponent(
      LeadsAddNewPresenter instance, ApiLeadsComponent leadsComponent) {
    instance.leadsComponent = leadsComponent;
  }
}
