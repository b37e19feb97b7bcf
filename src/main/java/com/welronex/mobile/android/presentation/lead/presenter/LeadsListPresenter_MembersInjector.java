/*
 * Supplies the presenter's leadsComponent field from a Provider. injectMembers draws one instance
 * for each presenter it fills and assigns it through the static injectLeadsComponent.
 */
package com.welronex.mobile.android.presentation.lead.presenter;

import com.welronex.mobile.android.di.repository.leads.ApiLeadsComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeadsListPresenter_MembersInjector implements MembersInjector<LeadsListPresenter> {
  private final Provider<ApiLeadsComponent> leadsComponentProvider;

  public LeadsListPresenter_MembersInjector(Provider<ApiLeadsComponent> leadsComponentProvider) {
    this.leadsComponentProvider = leadsComponentProvider;
  }

  public static MembersInjector<LeadsListPresenter> create(
      Provider<ApiLeadsComponent> leadsComponentProvider) {
    return new LeadsListPresenter_MembersInjector(leadsComponentProvider);
  }

  @Override
  public void injectMembers(LeadsListPresenter instance) {
    injectLeadsComponent(instance, leadsComponentProvider.get());
  }

  public static void injectLeadsComponent(LeadsListPresenter instance,
      ApiLeadsComponent leadsComponent) {
    // Direct field assignment, so the presenter must share this package.
    instance.leadsComponent = leadsComponent;
  }
}
