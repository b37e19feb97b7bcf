/*
 * Supplies the presenter's apiLeadsComponent field from a Provider. create and the constructor
 * keep the Provider, and injectMembers takes one instance from it for each presenter it fills.
 */
package com.welronex.mobile.android.presentation.lead.presenter;

import com.welronex.mobile.android.di.repository.leads.ApiLeadsComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeadsFiltersPresenter_MembersInjector implements MembersInjector<LeadsFiltersPresenter> {
  private final Provider<ApiLeadsComponent> apiLeadsComponentProvider;

  public LeadsFiltersPresenter_MembersInjector(Provider<ApiLeadsComponent> apiLeadsComponentProvider) {
    this.apiLeadsComponentProvider = apiLeadsComponentProvider;
  }

  public static MembersInjector<LeadsFiltersPresenter> create(
      Provider<ApiLeadsComponent> apiLeadsComponentProvider) {
    return new LeadsFiltersPresenter_MembersInjector(apiLeadsComponentProvider);
  }

  @Override
  public void injectMembers(LeadsFiltersPresenter instance) {
    injectApiLeadsComponent(instance, apiLeadsComponentProvider.get());
  }

  /**
   * Sets the package-private field directly, so the presenter must share this package.
   */
  public static void injectApiLeadsComponent(LeadsFiltersPresenter instance,
      ApiLeadsComponent apiLeadsComponent) {
    instance.apiLeadsComponent = apiLeadsComponent;
  }
}
