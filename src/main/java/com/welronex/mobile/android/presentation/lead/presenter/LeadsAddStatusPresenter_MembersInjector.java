/*
 * Sets the package-private leadsComponent field of a LeadsAddStatusPresenter from a Provider,
 * following Dagger's MembersInjector contract. Sharing the presenter's package is what allows the
 * direct assignment.
 */
package com.welronex.mobile.android.presentation.lead.presenter;

import com.welronex.mobile.android.di.repository.leads.ApiLeadsComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeadsAddStatusPresenter_MembersInjector
    implements MembersInjector<LeadsAddStatusPresenter> {
  private final Provider<ApiLeadsComponent> leadsComponentProvider;

  public LeadsAddStatusPresenter_MembersInjector(
      Provider<ApiLeadsComponent> leadsComponentProvider) {
    this.leadsComponentProvider = leadsComponentProvider;
  }

  public static MembersInjector<LeadsAddStatusPresenter> create(
      Provider<ApiLeadsComponent> leadsComponentProvider) {
    return new LeadsAddStatusPresenter_MembersInjector(leadsComponentProvider);
  }

  @Override
  public void injectMembers(LeadsAddStatusPresenter instance) {
    // Calls get() once per injection; injectLeadsComponent can also be used directly on an
    // instance already built.
    injectLeadsComponent(instance, leadsComponentProvider.get());
  }

  public static void injectLeadsComponent(
      LeadsAddStatusPresenter instance, ApiLeadsComponent leadsComponent) {
    instance.leadsComponent = leadsComponent;
  }
}
